/*
 * Holds process-wide static state for the ad SDK, together with the entry points that set it up. A
 * host calls init first, which records the application context, starts the analytics
 * configuration, registers the supported adapters and clears the config cache. Per-network setup
 * goes through initKs and initCsj, and loadAdConfig and preloadAd hand work to ConfigOperation.
 * The privacy, segment-user and controller settings and the direct-download flag are plain static
 * fields with getters and setters, and nothing here checks their values.
 */
package com.torrivio.sdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.torrivio.sdk.callback.OnLoadAdConfigCallback;
import com.torrivio.sdk.data.config.AdInitConfig;
import com.torrivio.sdk.data.config.ConfigOperation;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.theone.analytics.TheoneConfigure;

import unnamed.AdSdkInitializer;
import unnamed.CsjInitHelper;

/**
 * Describe: SDK管理类
 *
 */
public class TorriVioSDK {
    /**
     * setIsDevModel logs a message when turning this on; writing the public field directly skips
     * that log.
     */
    public static boolean isDevModel;

    /**
     * 是否允许直接下载广告
     */
    public static boolean isAllowDirectDownloadAd = true;

    public static boolean getAllowDirectDownloadAd() {
        return isAllowDirectDownloadAd;
    }

    public static void setAllowDirectDownloadAd(boolean isAllowDirectDownloadAd) {
        TorriVioSDK.isAllowDirectDownloadAd = isAllowDirectDownloadAd;
    }

    public static GMPrivacyConfig ttPrivacyConfig;

    public static GMPrivacyConfig getTtPrivacyConfig() {
        return ttPrivacyConfig;
    }

    public static void setPrivacyConfig(GMPrivacyConfig privacyConfig) {
        ttPrivacyConfig = privacyConfig;
    }

    public static GMConfigUserInfoForSegment configUserInfoForSegment;

    /**
     * Unlike the other setters this is an instance method, yet it writes the static field, so a
     * change made through any instance is seen everywhere.
     */
    public void setConfigUserInfoForSegment(GMConfigUserInfoForSegment configUserInfoForSegment) {
        TorriVioSDK.configUserInfoForSegment = configUserInfoForSegment;
    }

    public static GMConfigUserInfoForSegment getConfigUserInfoForSegment() {
        return configUserInfoForSegment;
    }


    public static KsCustomController ksCustomController;

    public static KsCustomController getKsCustomController() {
        return ksCustomController;
    }

    public static void setKsCustomController(KsCustomController ksCustomController) {
        TorriVioSDK.ksCustomController = ksCustomController;
    }

    /**
     * 调试模式
     */
    public static void setIsDevModel(boolean isModel) {
        if (isModel) {
            LogUtils.showLogE("TorriVioSDK", "广告SDK已开启调试模式");
        }
        isDevModel = isModel;
    }

    /**
     * 是否为调试模式
     */
    public static boolean isIsDevModel() {
        return isDevModel;
    }

    public static Context mApplicationContext;

    public static Context getContext() {
        return mApplicationContext;
    }

    /**
     * @param context Application context
     */
    public static void init(Context context) {
        init(context, false);
    }

    /**
     * @param context Application context
     */
    public static void init(Context context,boolean isShowDebugLog) {

        // The debug-log flag is applied before the null check, so it takes effect even when init
        // returns early.
        LogUtils.isShowDebugLog = isShowDebugLog;

        // A null context only logs and returns, leaving analytics and the config cache untouched;
        // getContext then keeps its previous value, which is null on a first call.
        if (context == null) {
            LogUtils.showLogE("TorriVioSDK", "===init context is null===");
            return;
        }

        LogUtils.showLogE("TorriVioSDK", "聚合广告SDK 穿山甲M版本初始化---> 当前广告SDK版本：3.2.2-beta，请更新公共SDK版本到1.7.1.45版本及以上");

        // Keeping the application context rather than the passed one stops this long-lived static
        // reference from holding on to an Activity.
        mApplicationContext = context.getApplicationContext();

        // theone docking
        TheoneConfigure.init(context,isShowDebugLog);
        // 支持的adapter
        ConfigOperation.initSupportAdapter();
        // 清除广告缓存信息
        ConfigOperation.clearConfigCache();
    }



    /**
     * The PLATFORM_KS_INIT flag is set after KsAdSDK.init returns, so init runs at most once per
     * process. If init throws, the exception is swallowed and the next call tries again.
     */
    public static void initKs(Context context,String appId){
        try {
            if (!AdInitConfig.PLATFORM_KS_INIT) {
                // Uses the application context of whatever context is passed in; notifications are
                // turned on and the network's debug mode is off, whatever the SDK's own debug flag
                // says.
                KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true)
                        .debug(false)
                        .build());
                AdInitConfig.PLATFORM_KS_INIT = true;
            }
        } catch (Exception e) {
        }
    }

    public static void initCsj(final Context context,String appId) {
        // Runs two initialisers in order with the same context and app id; the first receives null
        // as its third argument.
        CsjInitHelper.init(context, appId, null);

        AdSdkInitializer.init(context, appId);
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(Activity activity) {
        ConfigOperation.initStartPre(activity);
    }

    /**
     * 加载广告配置
     */
    public static void loadAdConfig(final OnLoadAdConfigCallback loadAdConfigCallback) {
        // The callback may be null; the load still starts, but nothing is reported back. onLoaded
        // passes no data to the caller.
        ConfigOperation.loadConfig(new ConfigOperation.OnLoadConfigListener() {
            @Override
            public void onLoaded() {
                if (loadAdConfigCallback != null) {
                    loadAdConfigCallback.onLoaded();
                }
            }
        });
    }
}
