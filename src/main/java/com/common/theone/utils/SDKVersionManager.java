/*
 * Collects manifest meta-data entries whose names start with android.sdk.version and uploads them
 * as name/version pairs. uploadSDKVersion builds the list with getAppSDKList and skips the call
 * when the list is null or empty. It sets the static isUploadSDKVersion flag only after the server
 * answers successfully, so later calls in the same process do nothing, while a failure leaves room
 * for another try.
 */
package com.common.theone.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.common.theone.interfaces.common.factory.BaseFactory;
import com.common.theone.model.AppSDKModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.SdkLog;

/**
 * 收集 Manifest 中以 android.sdk.version 开头的 meta-data，上传所有标识的sdk名称和版本
 * <p>
 * <meta-data android:name="android.sdk.version.flagname" android:value="1.0"/>
 */
public class SDKVersionManager {
    public static final String TAG = "SDKVersionUtils";
    public static final String SDK_FLAG = "android.sdk.version";
    /**
     * Process-wide flag that is not persisted, so each new process uploads again.
     */
    public static boolean isUploadSDKVersion;

    public static void uploadSDKVersion(Context context) {
        if (isUploadSDKVersion) {
            return;
        }

        List<AppSDKModel> appSDKList = getAppSDKList(context);
        // Null means there was no context or the package lookup failed, and empty means no key
        // matched; neither case reaches the network.
        if (appSDKList == null || appSDKList.isEmpty()) {
            return;
        }

        BaseFactory.getInstance().uploadSDKVersion(appSDKList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResultBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        isUploadSDKVersion = true;
                    }
                });
    }

    public static List<AppSDKModel> getAppSDKList(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo ai = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        List<AppSDKModel> appSDKList = new ArrayList<>();
        if (ai.metaData != null) {
            Set<String> set = ai.metaData.keySet();
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String key = it.next();
                // The whole key, prefix included, becomes sdkname, and the entry's string value
                // becomes sdkversion. An exception on one entry skips only that entry.
                if (!TextUtils.isEmpty(key) && key.startsWith(SDK_FLAG)) {
                    try {
                        AppSDKModel appSDKModel = new AppSDKModel();
                        appSDKModel.setSdkname(key);
                        appSDKModel.setSdkversion(ai.metaData.getString(key));
                        appSDKList.add(appSDKModel);
                    } catch (Exception e) {
                    }
                }
            }
        }
        SdkLog.info("TheOneSDK", "getAppSDKList----> " + appSDKList);
        return appSDKList;
    }
}
