package unnamed;

import android.content.Context;

import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

/**
 * The app's own events: a code and its label, reported through the analytics SDK.
 */
public class EventReporter {

    public static void onEvent(Context context, String eventId, String label) {
        TheoneEvent event = new TheoneEvent();
        event.putEnum("label", label);
        TheoneclickAgent.onEvent(context, eventId, event);
    }
}
