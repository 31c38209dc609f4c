/*
 * Interstitial style ad. showAd stores the app's listener and requests this placement's sources.
 * When a load succeeds, it tells the listener onAdShowLoaded and then shows the chosen loader over
 * the activity. Each network hook gets a loader for its source from adLoadOf, made once per
 * platform and posId, and passes it to startSourceLoad. The csjm loader also reports video events.
 */
package com.torrivio.sdk.style.ad;

import android.app.Activity;

import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.style.listeners.OnAdEventListener;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;

import unnamed.BaseAdRequester;
import unnamed.GdtInterstitialAd;
import unnamed.GmInterstitialAdProvider;
import unnamed.InterstitialAd;
import unnamed.PangleInterstitialAd;

/**
 * An interstitial ad: a dialog over the current screen.
 */
public class DInterstitialAd extends BaseAdRequester {

    public DInterstitialAd(String placementId) {
        super(placementId);
    }

    /** The size in dp to ask the networks for. */
    public DInterstitialAd setAdSize(int width, int height) {
        // Stored in the shared adSetting. Returns this, so the call can be chained before showAd.
        adSetting.setAdSize(width, height);
        return this;
    }

    /**
     * Loads an ad of this placement and shows it over the activity. When no source has an ad the
     * listener is told onAdShowLoadFail.
     */
    public void showAd(final Activity activity, OnAdEventListener listener) {
        // The listener is kept in a field rather than captured, so the callbacks below report to
        // whichever listener the latest showAd set.
        adListener = listener;
        requestAd(activity, new OnAdRequestListener() {
            @Override
            public void onAdLoaded() {
                if (adListener != null) {
                    adListener.onAdShowLoaded();
                }
                // No container is passed, because the interstitial draws over the activity itself.
                // This relies on currentAdLoader holding the loader that loaded by the time this
                // callback runs.
                currentAdLoader.showAd(activity, null);
            }

            @Override
            public void onAdLoadFail(int code, String message) {
                if (adListener != null) {
                    adListener.onAdShowLoadFail(code, message);
                }
            }
        });
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new PangleInterstitialAd().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new GdtInterstitialAd().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new InterstitialAd().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new GmInterstitialAdProvider().setOnAdEventListener(adEventListener).setOnVideoAdListener(videoAdListener)), sourceBean);
    }
}
