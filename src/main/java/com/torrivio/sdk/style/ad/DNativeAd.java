/*
 * Native express style ad. The csj, gdt and kw hooks each start a load with a feed loader of their
 * network that reports ad events. The loader is made once per source by adLoadOf. csjm has no
 * loader of this style.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;
import unnamed.GdtNativeCard;
import unnamed.KuaishouFeedAd;
import unnamed.NativeExpressAdLoader;

/**
 * A native express ad (a feed card the network renders), shown in the app's container.
 */
public class DNativeAd extends BaseAdRequester {

    public DNativeAd(String placementId) {
        super(placementId);
    }

    /** The size in dp to ask the networks for. */
    public DNativeAd setAdSize(int width, int height) {
        // Stored in the shared adSetting. Returns this, so the call can be chained before the ad
        // is requested.
        adSetting.setAdSize(width, height);
        return this;
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new NativeExpressAdLoader().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new GdtNativeCard().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new KuaishouFeedAd().setOnAdEventListener(adEventListener)), sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        // csjm sources go straight to requestUnsupportedAd and never start a load.
        requestUnsupportedAd(sourceBean);
    }
}
