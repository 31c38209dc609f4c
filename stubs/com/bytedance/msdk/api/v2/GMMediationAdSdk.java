package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Stand-in for the mediation (csjm, GroMore) SDK's entry. It has no network config to fetch, so
 * its config counts as loaded, and a callback registered for it is told so at once.
 */
public class GMMediationAdSdk {

    public static void initialize(Context context, GMAdConfig config) {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
