package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Stand-in for the mediation SDK's splash ad. The ad service is not rebuilt: a load answers later,
 * on the main thread, through the load callback that no ad was filled.
 */
public class GMSplashAd {

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotSplash adSlot, TTNetworkRequestInfo networkRequestInfo, final GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled"));
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    /**
     * Adds nothing to the container; with the listener dropped, onAdShow and onAdDismiss never
     * fire, unlike the SDK.
     */
    public void showAd(ViewGroup container) {
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return "";
    }

    public String getPreEcpm() {
        return "";
    }

    public void destroy() {
    }
}
