/*
 * Style ad that only csjm sources can fill. A csjm source gets an interstitial provider that
 * reports both ad events and video events. Sources of every other network are passed to
 * requestUnsupportedAd.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;
import unnamed.GmInterstitialAdProvider;

/**
 * A full-screen interstitial ad of the mediation network (csjm); replaced by DInterstitialAd.
 */
public class DInsertFullScreenAd extends BaseAdRequester {

    public DInsertFullScreenAd(String placementId) {
        super(placementId);
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        requestUnsupportedAd(sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        requestUnsupportedAd(sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        requestUnsupportedAd(sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        // adLoadOf runs the creator only on this source's first request. Later rounds reuse that
        // provider, with the listeners it was given at that time.
        startSourceLoad(adLoadOf(sourceBean, () -> new GmInterstitialAdProvider().setOnAdEventListener(adEventListener).setOnVideoAdListener(videoAdListener)), sourceBean);
    }
}
