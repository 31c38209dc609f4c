package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Stand-in for the mediation SDK's banner. The ad service is not rebuilt: a load answers later, on
 * the main thread, through the load callback that no ad was filled.
 */
public class GMBannerAd {

    public GMBannerAd(Activity activity, String adUnitId) {
    }

    /**
     * Every load fails with no fill here, while the SDK requests a real ad and may report it as
     * loaded.
     */
    public void loadAd(GMAdSlotBanner adSlot, final TTAdBannerLoadCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled"));
            }
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    public View getBannerView() {
        return null;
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
