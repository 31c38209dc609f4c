/*
 * Two operations every style implements: loading with an optional listener, and destroy to release
 * what the load holds.
 */
package com.torrivio.sdk.style.ad;

import android.app.Activity;

import com.torrivio.sdk.style.listeners.OnAdRequestListener;

/**
 * An ad of one style (splash, interstitial, video, native ...) for one placement, as
 * TorriVioService makes it. requestAd loads an ad ahead of its show; the listener may be null.
 */
public abstract class BaseStyleAd {

    public abstract void requestAd(Activity activity, OnAdRequestListener listener);

    public abstract void destroy();
}
