/*
 * Holds the Application the host app hands in, so the SDK's static helpers can reach a Context.
 * preInitSdk only stores it. initSdk stores it, then registers activity lifecycle callbacks and
 * uploads the SDK versions.
 */
package com.common.theone.base;

import android.app.Application;
import android.content.Context;

import com.common.theone.utils.AppActiveManager;
import com.common.theone.utils.ConfigUtils;
import com.common.theone.utils.SDKVersionManager;

/**
 * Entry of the common SDK: the app hands in its Application before anything else runs.
 */
public class TheoneSDKApplication {
    private static Application application;

    /**
     * Returns null until preInitSdk or initSdk has run. PreferencesUtils, ACacheUtil and
     * MachineUtil all get their Context here, so one of the two must be called first.
     */
    public static Context getContext() {
        return application;
    }

    public static String getComSDKVersion() {
        return ConfigUtils.getComSDKVersion();
    }

    /** Keeps the application; the SDK makes no request before the user has agreed. */
    public static void preInitSdk(Application app, boolean debug) {
        application = app;
    }

    /** Starts the SDK once the user has agreed. */
    public static void initSdk(Application app, Object options) {
        application = app;
        AppActiveManager.get().registerActivityLifecycleCallbacks(app);
        SDKVersionManager.uploadSDKVersion(app);
    }
}
