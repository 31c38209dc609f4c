package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Stand-in for the mediation (csjm, GroMore) SDK's entry. It has no network config to fetch, so
 * its config counts as loaded and the callers never wait for it with a callback.
 */
public class GMMediationAdSdk {

    public static void initialize(Context context, GMAdConfig config) {
    }

    /**
     * Always true here, while the SDK returns false until its config has loaded.
     */
    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
