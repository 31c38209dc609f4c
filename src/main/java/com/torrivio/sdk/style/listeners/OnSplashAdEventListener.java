/*
 * Callbacks of a splash ad, covering the load result, show, countdown ticks, time over, click and
 * close. The two zoom-out methods have empty default bodies.
 */
package com.torrivio.sdk.style.listeners;

import android.view.View;

/**
 * Events of a splash ad, told to the app. The two zoom-out events come only from a splash that
 * shrinks into a corner when it ends; a listener that has no use for them need not take them.
 */
public interface OnSplashAdEventListener {
    void onAdShow();

    void onAdShowLoaded();

    void onAdTick(long millisUntilFinished);

    void onAdTimeOver();

    void onAdClick();

    void onAdClose();

    void onAdShowLoadFail(int code, String message);

    default void onZoomOut(View view) {
    }

    default void onZoomOutPlayFinish(View view) {
    }
}
