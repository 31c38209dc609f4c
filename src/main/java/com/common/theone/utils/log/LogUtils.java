/*
 * Passes tag and msg straight to Android's error log, with no filtering.
 */
package com.common.theone.utils.log;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
