package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the listener of a shown mediation banner.
 */
public interface GMBannerAdListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);
}
