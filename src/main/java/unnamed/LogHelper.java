/*
 * Sends ad decision messages to logcat at debug level under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's debug log of its ad decisions.
 */
public class LogHelper {
    public static final String TAG = "AdLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
