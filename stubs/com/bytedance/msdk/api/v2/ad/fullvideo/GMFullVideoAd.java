package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Stand-in for the mediation SDK's full-screen video ad. The ad service is not rebuilt: a load
 * answers later, on the main thread, through the load callback that no ad was filled.
 */
public class GMFullVideoAd {

    public GMFullVideoAd(Activity activity, String adUnitId) {
    }

    /**
     * Every load fails with no fill here, and showFullAd shows nothing, while the SDK loads and
     * plays a real video.
     */
    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFullVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled"));
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
    }

    public void showFullAd(Activity activity) {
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
