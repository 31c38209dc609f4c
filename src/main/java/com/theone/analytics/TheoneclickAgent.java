/*
 * Both onEvent forms end in the same path. The event is dropped when reporting is off. Otherwise
 * its parameters are copied into a fresh event, and that copy goes to the shared logger under the
 * event id.
 */
package com.theone.analytics;

import android.content.Context;

import com.theone.analytics.event.TheoneEvent;

import unnamed.BatchEventLogger;

/**
 * Records analytics events; the logger keeps them and uploads them in batches.
 */
public class TheoneclickAgent {

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, new TheoneEvent());
    }

    /** The event's parameters are copied now: callers go on changing their event afterwards. */
    public static void onEvent(Context context, String eventId, TheoneEvent event) {
        if (!TheoneConfigure.isReportEnable()) {
            return;
        }
        TheoneEvent copy = new TheoneEvent();
        // A null event is sent with no parameters.
        if (event != null) {
            copy.putAll(event);
        }
        BatchEventLogger.getInstance().enqueue(eventId, copy);
    }
}
