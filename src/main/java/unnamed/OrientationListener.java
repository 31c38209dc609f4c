/*
 * Maps the sensor angle, in degrees, to one of four fixed activity orientations and requests it
 * only when it differs from the current one. Angles arrive only while the listener is enabled, and
 * the rate is passed through to OrientationEventListener.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns the remote screen with the phone: while enabled, the activity takes the orientation the
 * phone is held in (portrait, landscape, or either upside down).
 */
public class OrientationListener extends OrientationEventListener {
    private final Activity activity;

    public OrientationListener(Activity activity, int rate) {
        super(activity, rate);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // An unknown angle, for example with the phone lying flat, keeps whatever orientation is
        // set.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int requested;
        // Each band is 90 degrees wide, centred on 0, 90, 180 and 270. For example, 100 falls in
        // (45, 135] and gives reverse landscape, and 350 gives portrait.
        if (orientation > 315 || orientation <= 45) {
            requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation <= 135) {
            requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation <= 225) {
            requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else {
            requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        // Skipping an unchanged value avoids a request on every sensor tick.
        if (activity.getRequestedOrientation() != requested) {
            activity.setRequestedOrientation(requested);
        }
    }
}
