/*
 * Runs the launch screen and decides how the app is entered. On a normal start it asks once for
 * privacy consent, initializes the analytics, crash and ad SDKs, fetches remote config, and then
 * either shows a splash ad or goes straight on. On a return from the background, marked by an
 * Intent extra, it skips consent and config and loads the background splash ad at once. Every
 * route ends in navigateToMain, which either opens MainActivity or just finishes.
 */
package com.control.remote.controluis.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.common.theone.interfaces.common.factory.ConfigFactory;
import com.common.theone.interfaces.common.factory.FactoryCallBack;
import com.common.theone.interfaces.common.factory.PreConfigFactory;
import com.control.remote.R;
import com.control.remote.controluis.activitys.one.MainActivity;
import com.control.remote.controluis.dialogs.PrivacyPolicyDialog;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.TorriVioService;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.theone.analytics.TheoneConfigure;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AdDisplayHelper;
import unnamed.AdProbabilityGate;
import unnamed.EventReporter;
import unnamed.PreferenceUtils;

/**
 * 启动页
 */
public class SplashActivity extends Activity {

    public TextView skipView;
    public FrameLayout adContainer;
    public PrivacyPolicyDialog privacyDialog;
    /**
     * Guards navigateToMain; once set it stays true for the life of this activity.
     */
    public boolean hasJumped;
    public LottieAnimationView loadingAnimation;
    /**
     * True when launched with the background extra; it picks the ad keys in showBackgroundSplash
     * and decides whether navigateToMain opens MainActivity or only finishes.
     */
    public boolean fromBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_splash);
        // The extra key is read exactly as spelled here, so the launching code must use the same
        // string; a missing extra means a normal start.
        fromBackground = getIntent().getBooleanExtra("isBakcground", false);
        adContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        loadingAnimation = findViewById(R.id.lv_loading);
        //后台唤醒开屏广告
        showBackgroundSplash();
    }

    @Override
    public void onDestroy() {
        cancelLoadingAnimation();
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //请求数据
    public final void requestConfigData() {
        ConfigFactory.getInstance().requestData(new FactoryCallBack() {
            @Override
            public void onSuccess() {
                EventReporter.onEvent(SplashActivity.this, "R010", "启动页情求成功");
                // The remote switch for splash_splashAD is only known after this request succeeds,
                // which is why the ad decision waits for the callback.
                if (AdConfigs.getInstance().isAdConfigsDisplay("splash_splashAD")) {
                    EventReporter.onEvent(SplashActivity.this, "R005", "开屏广告开关打开");
                    startSplashAd(SplashActivity.this, "SPLASH_AD_UNIT_ID", "splashAdAllTimes", "splashAdShowTimes", "splashAdRandomIndex", "splash_ad_tou_chuan");
                } else {
                    EventReporter.onEvent(SplashActivity.this, "R005", "开屏广告开关关闭");
                    navigateToMainFromCallback(SplashActivity.this);
                }
            }

            @Override
            public void onError() {
                // A failed config request does not block launch: it goes straight to the main
                // screen without any ad.
                EventReporter.onEvent(SplashActivity.this, "R010", "启动页情求失败");
                navigateToMainFromCallback(SplashActivity.this);
            }
        });
    }


    public final void showPrivacyDialog() {
        // The stored flag is only written after the user agrees, so consent is asked once and
        // later launches go straight to SDK setup.
        if (PreferenceUtils.getBoolean(SplashActivity.this, "isShowUserTermsDialog", false)) {
            requestPermissions();
        } else {
            // Fires a pre-config request with no callback; nothing waits for its result before the
            // dialog appears.
            PreConfigFactory.getInstance().requestData(null);
            //弹出用户隐私提示
            privacyDialog = new PrivacyPolicyDialog(SplashActivity.this);
            privacyDialog.setListener(new PrivacyPolicyDialog.PolicyListener() {
                @Override
                public void onResult(boolean isAgree) {
                    if (isAgree) {
                        PreferenceUtils.putBoolean(SplashActivity.this, "isShowUserTermsDialog", true);
                        requestPermissions();
                    } else {
                        // Declining ends the whole process, not just this activity, so
                        // requestPermissions and its SDK setup never run without consent.
                        System.exit(0);
                    }
                }
            });
            privacyDialog.show();
        }
    }


    //开始展示Splash广告
    public static void startSplashAd(SplashActivity activity, String id, String allTimesKey, String showTimesKey, String randomIndexKey, String splashKey) {
        activity.loadSplashAd(id, allTimesKey, showTimesKey, randomIndexKey, splashKey);
    }

    //后台开屏广告展示
    public final void showBackgroundSplash() {
        if (fromBackground){
            loadSplashAd("SPLASH_AD_UNIT_ID", "backgroundSplashAdAllTimes", "backgroundSplashAdShowTimes", "backgroundSplashAdRandomIndex", "background_splash_ad_tou_chuan");
        } else {
            showPrivacyDialog();
        }
    }

    public final void startLoadingAnimation() {
        loadingAnimation.setAnimation("splash_loading.json");
        loadingAnimation.playAnimation();
    }

    /**
     * Shared by both entry paths; the key arguments decide which keys the remote switch and
     * AdProbabilityGate look up, so the foreground and background splash use separate key sets.
     */
    public final void loadSplashAd(String id, String allTimesKey, String showTimesKey, String randomIndexKey, String splashKey) {
        startLoadingAnimation();

        // Both the remote switch and the probability gate are passed in as flags; onFinished leads
        // to navigateToMain, so leaving this screen waits on the ad helper.
        AdDisplayHelper.showSplash(this, id, adContainer, skipView,
                AdConfigs.getInstance().isAdConfigsDisplay(splashKey),
                AdProbabilityGate.shouldShowAd(this, allTimesKey, showTimesKey, randomIndexKey, splashKey),
                showTimesKey,
                new AdDisplayHelper.SplashAdCallback() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onFinished() {
                        //打开应用主界面
                        navigateToMainFromCallback(SplashActivity.this);
                    }
                }
        );
    }

    public static void navigateToMainFromCallback(SplashActivity activity) {
        activity.navigateToMain();
    }


    public final void cancelLoadingAnimation() {
        if (loadingAnimation != null) loadingAnimation.cancelAnimation();
    }

    //进入主页面
    public final void navigateToMain() {


        // Several callbacks end here (config failure, ad switch off, ad finished); only the first
        // call gets past this check.
        if (hasJumped) return;
        hasJumped = true;
        // Only when both remote switches are on does it request a splash ad through
        // TorriVioService with a null callback; the result is not awaited.
        if (AdConfigs.getInstance().isAdConfigsDisplay("request_background") && AdConfigs.getInstance().isAdConfigsDisplay("backgroud_splashAD")) {
            TorriVioService.splashAd("SPLASH_AD_UNIT_ID").requestAd(this, null);
        }


        // A background return only closes this screen; a normal start opens MainActivity before
        // finishing.
        if (fromBackground) {
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    // Initializes the SDKs, then requests the remote config
    public void requestPermissions() {
        // These SDK inits run before requestConfigData, so the config request and any ad calls
        // come after setup; on the background path none of this runs.
        TheoneSDKApplication.initSdk(getApplication(), null);
        TheoneConfigure.init(getApplicationContext(), true, true, true);
        TorriVioSDK.init(this, false);


        //友盟
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);

        requestConfigData();

    }

}
