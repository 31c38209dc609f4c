package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (csj) ad SDK's entry: init has nothing to start (its callers pass no
 * callback), and its ad manager makes TTAdNative objects that never fill an ad.
 */
public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public interface InitCallback {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
