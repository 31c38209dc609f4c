/*
 * Every network is sent to requestUnsupportedAd, so no real load starts; only the size setting is
 * kept, in the shared adSetting.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;

/**
 * A draw (full-screen video feed) native ad; no network here has a loader of this style.
 */
public class DDrawNativeAd extends BaseAdRequester {

    public DDrawNativeAd(String placementId) {
        super(placementId);
    }

    /** The size in dp to ask the networks for. */
    public DDrawNativeAd setAdSize(int width, int height) {
        // The int values widen to adSetting's float fields; returning this lets the call be
        // chained before the request.
        adSetting.setAdSize(width, height);
        return this;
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
        requestUnsupportedAd(sourceBean);
    }
}
