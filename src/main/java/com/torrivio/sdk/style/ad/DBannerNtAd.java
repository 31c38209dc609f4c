/*
 * Every network is sent to requestUnsupportedAd, so no real load of this style ever starts. Adding
 * a network means replacing that call with startSourceLoad, as the other styles do.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;

/**
 * A native banner ad; no network here has a loader of this style.
 */
public class DBannerNtAd extends BaseAdRequester {

    public DBannerNtAd(String placementId) {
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
        requestUnsupportedAd(sourceBean);
    }
}
