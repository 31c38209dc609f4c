/*
 * Reward video style ad. showAd stores the app's video listener and requests this placement's
 * sources. When one loads, it reports onAdShowLoaded and plays the chosen loader. The csj, gdt and
 * csjm hooks each start a load with a video loader that reports to videoAdListener. The loader is
 * made once per source. kw has no loader of this style.
 */
package com.torrivio.sdk.style.ad;

import android.app.Activity;

import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;

import unnamed.BaseAdRequester;
import unnamed.PangleRewardVideoAd;
import unnamed.RewardVideoAd;
import unnamed.RewardedVideoAd;

/**
 * A reward video ad: the user watches a video to earn something.
 */
public class DRewardVideoAd extends BaseAdRequester {

    public DRewardVideoAd(String placementId) {
        super(placementId);
    }

    /**
     * Loads an ad of this placement and plays it. When no source has an ad the listener is told
     * onAdShowLoadFail.
     */
    public void showAd(final Activity activity, OnVideoAdListener listener) {
        // Kept in a field, so the callbacks below report to the listener of the most recent showAd
        // call.
        videoListener = listener;
        requestAd(activity, new OnAdRequestListener() {
            @Override
            public void onAdLoaded() {
                if (videoListener != null) {
                    videoListener.onAdShowLoaded();
                }
                // No container is passed, because the video plays over the activity.
                // currentAdLoader must hold the loader that loaded when this runs.
                currentAdLoader.showAd(activity, null);
            }

            @Override
            public void onAdLoadFail(int code, String message) {
                if (videoListener != null) {
                    videoListener.onAdShowLoadFail(code, message);
                }
            }
        });
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new PangleRewardVideoAd().setOnVideoAdListener(videoAdListener)), sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new RewardedVideoAd().setOnVideoAdListener(videoAdListener)), sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        // kw sources are passed to requestUnsupportedAd and never start a load.
        requestUnsupportedAd(sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new RewardVideoAd().setOnVideoAdListener(videoAdListener)), sourceBean);
    }
}
