/*
 * Every network hook (csj, gdt, kw and csjm) hands its source straight to requestUnsupportedAd.
 * This class never calls startSourceLoad or asks adLoadOf for a loader, for any source.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;

/**
 * A self-rendered native ad for a list that refreshes; no network here has a loader of this style.
 */
public class DNativeCustomLtAd extends BaseAdRequester {

    public DNativeCustomLtAd(String placementId) {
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
