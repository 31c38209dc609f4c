package com.bytedance.msdk.api;

/**
 * Stand-in for the listener of the mediation SDK's "not interested" dialog.
 */
public interface TTDislikeCallback {
    void onCancel();

    void onRefuse();

    void onSelected(int position, String value);

    void onShow();
}
