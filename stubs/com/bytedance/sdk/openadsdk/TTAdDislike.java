package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's "not interested" dialog of an ad.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onCancel();

        void onSelected(int position, String value, boolean enforce);

        void onShow();
    }
}
