/*
 * A static gate over android.util.Log: one shared flag switches verbose, debug and info output,
 * while errors are always written.
 */
package unnamed;

import android.util.Log;

/**
 * The SDKs' log: debug, info and log lines are written while showLog is on (TheoneConfigure.init
 * sets it), errors always.
 */
public class SdkLog {
    /**
     * Starts false, so until it is set only error lines appear.
     */
    public static boolean showLog;

    public static void debug(String tag, String msg) {
        if (showLog) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (showLog) {
            Log.i(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        if (showLog) {
            Log.v(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
