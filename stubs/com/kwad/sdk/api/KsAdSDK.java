package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou (kw) ad SDK's entry: starting it needs nothing here, and its load
 * manager never fills an ad.
 */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /**
     * Always true; the SDK's can return false.
     */
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
