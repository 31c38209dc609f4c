package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for GDT's interstitial. The ad service is not rebuilt: a load answers later, on the
 * main thread, through the listener's onNoAD (GDT's code 5004, no ad).
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(5004, "no ad filled"));
            }
        });
    }

    /**
     * Always 0 here; setMediaListener, showFullScreenAD and destroy do nothing, where the real
     * ones register, show and free the ad.
     */
    public int getAdPatternType() {
        return 0;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
