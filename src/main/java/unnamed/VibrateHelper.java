/*
 * Gives a 50 millisecond vibration when a key is pressed, but only if the preference switch is on
 * and the device has a vibrator.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * The short vibration of the remote keys, given when the "isOPenVibrate" switch of the Mine tab
 * is on.
 */
public class VibrateHelper {
    private static final long VIBRATE_MILLIS = 50;

    /** A key of a remote was pressed. */
    public static void onButtonClick(Activity activity) {
        // The switch defaults to true, so a user who never changed it still feels the keys.
        if (PreferenceUtils.getBoolean(activity, "isOPenVibrate", true) && hasVibrator(activity)) {
            vibrate(activity);
        }
    }

    public static boolean hasVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator != null && vibrator.hasVibrator();
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Uses the single-shot vibrate(long), which requires the VIBRATE permission.
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }
}
