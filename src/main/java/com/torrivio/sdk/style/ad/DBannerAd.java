/*
 * Maps each ad network to a loader for the banner style. Three networks go to
 * requestUnsupportedAd, and only csjm starts a real load.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;
import unnamed.GmBannerAdapter;

/**
 * A banner ad; only the mediation network (csjm) has a banner loader.
 */
public class DBannerAd extends BaseAdRequester {

    public DBannerAd(String placementId) {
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
        // The adapter is created inside a supplier passed to adLoadOf, and its events go to the
        // requester's adEventListener.
        startSourceLoad(adLoadOf(sourceBean, () -> new GmBannerAdapter().setOnAdEventListener(adEventListener)), sourceBean);
    }
}
