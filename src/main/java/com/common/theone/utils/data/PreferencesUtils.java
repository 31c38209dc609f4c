/*
 * Wraps one private preferences file named theone_sdk, fetched again on every call, so
 * TheoneSDKApplication must already hold a context. Writes use apply, which updates the in-memory
 * copy at once and saves to disk in the background, so a read right after a put sees the new
 * value.
 */
package com.common.theone.utils.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.theone.base.TheoneSDKApplication;

/**
 * The SDK's own preferences, on the context TheoneSDKApplication keeps.
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "theone_sdk";

    private static SharedPreferences getPreferences() {
        return TheoneSDKApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns null when the key is absent; MachineUtil checks for that with TextUtils.isEmpty.
        return getPreferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
