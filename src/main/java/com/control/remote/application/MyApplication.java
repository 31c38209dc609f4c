/*
 * Application class that stores the app singleton, pre-initializes TheoneSDKApplication and
 * UMConfigure, and listens to every activity's lifecycle to decide when to show SplashActivity
 * again. onActivityStarted and onActivityStopped keep a count of started activities.
 * onActivityStopped sets the static isInBackground flag to false only when that count reaches
 * zero. The next resume of a non-splash activity sets the flag to true and, unless a
 * SplashActivity exists, may launch SplashActivity.
 */
package com.control.remote.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.controluis.activitys.SplashActivity;
import com.umeng.commonsdk.UMConfigure;

import unnamed.EventReporter;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate, so getAppContext returns null before then.
     */
    public static MyApplication instance;
    /**
     * Starts true, so the first resume after a cold start is filtered out while the splash screen
     * is still alive.
     */
    public boolean isSplashActive = true;
    public int startedActivityCount;
    /**
     * Being static, this is false when the process starts; onActivityResumed treats false as the
     * moment to consider showing a splash again.
     */
    public static boolean isInBackground;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TheoneSDKApplication.preInitSdk(this, false);
        UMConfigure.preInit(getApplicationContext(), null, null);
        // Registering this instance sends the lifecycle events of every activity in the app to the
        // callbacks below.
        registerActivityLifecycleCallbacks(this);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof SplashActivity) {
            isSplashActive = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof SplashActivity) {
            isSplashActive = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The flag is set before the splash check, so this block runs once for each return from
        // the zero-count state, even when the splash filter returns early.
        if (!isInBackground && !(activity instanceof SplashActivity)) {
            isInBackground = true;
            if (isSplashActive) { //过滤开屏
                return;
            }
            // The switch is read from AdConfigs on each qualifying resume, and either outcome is
            // reported as event R005 with a different label.
            if (AdConfigs.getInstance().isAdConfigsDisplay("backgroud_splashAD")) {
                EventReporter.onEvent(activity, "R005", "开屏广告开关打开");
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.putExtra("isBakcground",true);
                activity.startActivity(intent);
            }else {
                EventReporter.onEvent(activity, "R005", "开屏广告开关关闭");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
    }


    @Override
    public void onActivityStopped(Activity activity) {
        // Example: with two started activities, one stop leaves a count of 1 and the flag true;
        // the last stop leaves 0 and the flag false, which arms the next resume.
        startedActivityCount--;
        if (startedActivityCount > 0) {
            isInBackground = true;
        } else {
            isInBackground = false;
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


}
