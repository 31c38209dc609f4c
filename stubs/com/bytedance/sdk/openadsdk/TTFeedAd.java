package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for a loaded Pangle feed ad (the stand-in loader never makes one).
 */
public interface TTFeedAd extends TTNativeAd {
    String getTitle();

    TTImage getIcon();

    String getDescription();

    int getInteractionType();

    int getImageMode();

    Bitmap getAdLogo();

    List<TTImage> getImageList();

    View getAdView();

    Map<String, Object> getMediaExtraInfo();
}
