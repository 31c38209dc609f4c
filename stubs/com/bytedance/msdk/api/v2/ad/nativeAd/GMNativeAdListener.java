package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for the listener of a shown mediation native ad.
 */
public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
