package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for an image of a Pangle native ad.
 */
public interface TTImage {
    int getWidth();

    int getHeight();

    String getImageUrl();
}
