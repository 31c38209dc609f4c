/*
 * Keeps one BackendServer for the whole JVM in a static field and re-targets each new Robolectric
 * application at it. start() creates the server on first use but rewrites the meta-data on every
 * call, because each test has a fresh application. waitFor gives tests a bounded poll of the main
 * looper.
 */
package com.control.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Starts the replacement backend once for the test JVM, on a free loopback port, and points the
 * app's THEONTHE_BASE_URL meta-data at it (call from @Before: Robolectric makes a new app per test).
 */
public final class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            // Port 0 asks the system for any free port.
            server = BackendServer.start(0);
        }
        pointAt(server.baseUrl());
        return server;
    }

    /** Runs the main looper until done holds, for up to five seconds; the answers come on io threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Stops at the first true check or after 100 rounds of 50 ms; unlike EmoticonTest's
        // waitFor, it does not fail when time runs out, so callers must assert for themselves.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Points the app's THEONTHE_BASE_URL meta-data at the given base URL. */
    public static void pointAt(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // Both the package manager's stored info and the application's own ApplicationInfo are
        // updated, so the URL is found whichever of the two the code reads.
        for (ApplicationInfo ai : new ApplicationInfo[]{info, app.getApplicationInfo()}) {
            // With no meta-data declared the bundle is null, so one is created before the put.
            if (ai.metaData == null) {
                ai.metaData = new Bundle();
            }
            ai.metaData.putString("THEONTHE_BASE_URL", baseUrl);
        }
    }
}
