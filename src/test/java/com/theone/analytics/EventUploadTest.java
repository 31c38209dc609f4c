/*
 * Initialises the analytics configuration, then waits until the backend's rule sets the batch
 * count to 5. It then sends five events under a label unique to this run, and polls
 * ConfigRoutes.batchLog until all five appear with their event id, label and a 32-character udid.
 */
package com.theone.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.control.remote.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.ConfigRoutes;
import unnamed.EventReporter;

/** The app's events reach the backend's batch log once a batch holds the rule's count. */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aFullBatchReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TheoneConfigure.init(app, false, true, true);
        // Up to 100 rounds of 50 ms for the rule to arrive; events sent before then would batch by
        // another count.
        for (int i = 0; i < 100 && TheoneConfigure.getConfigOptions().getMaxBatchCount() != 5; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, TheoneConfigure.getConfigOptions().getMaxBatchCount());

        // The nanosecond suffix keeps this run's entries apart from any already in the shared
        // batch log.
        String label = "tab " + System.nanoTime();
        for (int i = 0; i < 5; i++) {
            EventReporter.onEvent(app, "R001", label + i);
        }
        List<JsonObject> received = new ArrayList<>();
        for (int i = 0; i < 100 && received.size() < 5; i++) {
            Thread.sleep(50);
            // Rebuilt on every poll so that entries are not counted twice.
            received.clear();
            for (JsonObject log : ConfigRoutes.batchLog()) {
                JsonObject params = log.getAsJsonObject("params");
                if (params.has("label") && params.get("label").getAsString().startsWith(label)) {
                    received.add(log);
                }
            }
        }
        assertEquals(5, received.size());
        assertEquals("R001", received.get(0).get("eventId").getAsString());
        assertEquals(label + "0", received.get(0).getAsJsonObject("params").get("label").getAsString());
        assertEquals(32, received.get(0).get("udid").getAsString().length());
    }
}
