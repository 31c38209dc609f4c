/*
 * Callbacks of an interstitial or native express ad: load result, show, render outcome, click and
 * close.
 */
package com.torrivio.sdk.style.listeners;

import android.view.View;

/**
 * Events of an interstitial or a native express ad, told to the app.
 */
public interface OnAdEventListener {
    void onAdShow();

    void onAdShowLoaded();

    void onAdClick();

    void onAdClose();

    void onAdShowLoadFail(int code, String message);

    void onRenderSuccess(View view);

    void onRenderFail(int code, String message);
}
