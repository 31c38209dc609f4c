/*
 * Callbacks of a self-rendered native ad. onRenderView carries the ad's material for the app to
 * draw into its view.
 */
package com.torrivio.sdk.style.listeners;

import android.view.View;

import com.torrivio.sdk.data.entity.NativeCustomAdInfo;

/**
 * Events of a self-rendered native ad: its material to draw into the app's view, its show and its
 * click.
 */
public interface OnNativeCustomAdListener {
    void onRenderView(View view, NativeCustomAdInfo nativeCustomAdInfo);

    void onAdClick();

    void onAdShow();
}
