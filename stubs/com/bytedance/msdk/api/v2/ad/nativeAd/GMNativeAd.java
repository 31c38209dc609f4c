package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.List;

/**
 * Stand-in for a loaded mediation native ad (the stand-in loader never makes one).
 */
public interface GMNativeAd {
    void setNativeAdListener(GMNativeAdListener listener);

    int getAdImageMode();

    String getTitle();

    String getIconUrl();

    String getDescription();

    int getInteractionType();

    View getAdLogoView();

    List<String> getImageList();

    int getImageWidth();

    int getImageHeight();

    String getImageUrl();

    String getSource();

    String getActionText();

    int getAdNetworkPlatformId();

    String getAdNetworkRitId();

    String getPreEcpm();

    boolean hasDislike();

    GMAdDislike getDislikeDialog(Activity activity);

    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);
}
