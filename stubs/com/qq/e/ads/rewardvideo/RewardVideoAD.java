package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for GDT's reward video. The ad service is not rebuilt: a load answers later, on the
 * main thread, through the listener's onError (GDT's code 5004, no ad).
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(5004, "no ad filled"));
            }
        });
    }

    /**
     * Always false here, and showAD does nothing, where the real one shows the loaded video.
     */
    public boolean hasShown() {
        return false;
    }

    public void showAD(Activity activity) {
    }
}
