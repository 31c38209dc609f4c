/*
 * Callback for one ad request's result.
 */
package com.torrivio.sdk.style.listeners;

/**
 * The outcome of one ad request: an ad is ready to show, or none could be loaded.
 */
public interface OnAdRequestListener {
    void onAdLoaded();

    void onAdLoadFail(int code, String message);
}
