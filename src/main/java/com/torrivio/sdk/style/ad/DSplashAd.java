/*
 * Splash style ad. showAd stores the app's splash listener and requests this placement's sources.
 * When one loads, it reports onAdShowLoaded and shows the chosen loader inside the given
 * container. The csj, kw and csjm hooks start loads with splash loaders that report to
 * splashAdEventListener, each made once per source. gdt sources are not served.
 */
package com.torrivio.sdk.style.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;

import unnamed.BaseAdRequester;
import unnamed.KsSplashAd;
import unnamed.SplashAd;
import unnamed.SplashAdController;

/**
 * A splash ad: shown over the app's splash screen while the app starts.
 */
public class DSplashAd extends BaseAdRequester {

    public DSplashAd(String placementId) {
        super(placementId);
    }

    /**
     * Loads an ad of this placement and shows it in the container. When no source has an ad the
     * listener is told onAdShowLoadFail.
     */
    public void showAd(final Activity activity, final ViewGroup container, OnSplashAdEventListener listener) {
        // Stored in a field, so the callbacks below report to the listener of the latest showAd
        // call.
        splashListener = listener;
        requestAd(activity, new OnAdRequestListener() {
            @Override
            public void onAdLoaded() {
                if (splashListener != null) {
                    splashListener.onAdShowLoaded();
                }
                // The container given to showAd is passed on, so the splash renders inside the
                // app's own layout instead of over the activity.
                currentAdLoader.showAd(activity, container);
            }

            @Override
            public void onAdLoadFail(int code, String message) {
                if (splashListener != null) {
                    splashListener.onAdShowLoadFail(code, message);
                }
            }
        });
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new SplashAd().setOnSplashAdEventListener(splashAdEventListener)), sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        // gdt has no splash loader here, so its sources go to requestUnsupportedAd.
        requestUnsupportedAd(sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new KsSplashAd().setOnSplashAdEventListener(splashAdEventListener)), sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new SplashAdController().setOnSplashAdEventListener(splashAdEventListener)), sourceBean);
    }
}
