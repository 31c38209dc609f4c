package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Stand-in for the mediation SDK's reward video ad. The ad service is not rebuilt: a load answers
 * later, on the main thread, through the load callback that no ad was filled.
 */
public class GMRewardAd {

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled"));
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
    }

    /**
     * Shows nothing, and the dropped listener means no show, reward or close callback ever fires,
     * unlike the SDK.
     */
    public void showRewardAd(Activity activity) {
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
