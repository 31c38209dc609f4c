/*
 * It takes no arguments, so a successful load and a fallback look the same to the callback.
 */
package com.torrivio.sdk.callback;

/**
 * Told when the ad config has been loaded (or its load has failed and the stored copy is in use).
 */
public interface OnLoadAdConfigCallback {
    void onLoaded();
}
