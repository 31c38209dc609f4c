package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * Stand-in for the mediation SDK's native ad loader. The ad service is not rebuilt: a load
 * answers later, on the main thread, through the load callback that no ad was filled.
 */
public class GMUnifiedNativeAd {

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
    }

    /**
     * The slot is ignored and onAdLoaded never fires, even with an empty list.
     */
    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled"));
            }
        });
    }
}
