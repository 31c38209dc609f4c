/*
 * Self-rendered native style ad. Each of the four networks gets its own loader from adLoadOf, made
 * once per source, and passes it to startSourceLoad.
 */
package com.torrivio.sdk.style.ad;

import com.torrivio.sdk.data.entity.SourceBean;

import unnamed.BaseAdRequester;
import unnamed.CustomNativeAd;
import unnamed.KsNativeCustomAdapter;
import unnamed.NativeAd;
import unnamed.NativeAdProvider;

/**
 * A self-rendered native ad: the network gives the material and the app draws it into its own view.
 */
public class DNativeCustomAd extends BaseAdRequester {

    public DNativeCustomAd(String placementId) {
        super(placementId);
    }

    @Override
    public void requestCsjAd(SourceBean sourceBean) {
        // Unlike the other styles, these loaders are created without any listener set from this
        // class. Each network's loader is used as made.
        startSourceLoad(adLoadOf(sourceBean, () -> new CustomNativeAd()), sourceBean);
    }

    @Override
    public void requestGdtAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new NativeAd()), sourceBean);
    }

    @Override
    public void requestKwAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new KsNativeCustomAdapter()), sourceBean);
    }

    @Override
    public void requestCsjmAd(SourceBean sourceBean) {
        startSourceLoad(adLoadOf(sourceBean, () -> new NativeAdProvider()), sourceBean);
    }
}
