/*
 * Debug logging gated by one static flag. The LogE and LogD aliases forward to the showLog
 * methods.
 */
package com.torrivio.sdk.utils;

import android.util.Log;

import unnamed.JsonFormatter;

/**
 * The ad SDK's log. Nothing is written unless the app turns the debug log on (TorriVioSDK.init).
 */
public class LogUtils {
    /**
     * False by default, so every method here writes nothing until the flag is set true.
     */
    public static boolean isShowDebugLog;

    public static void showLogE(String tag, String msg) {
        if (isShowDebugLog) {
            // msg is passed through String.valueOf, so a null message is logged as the text null.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void showLogD(String tag, String msg) {
        if (isShowDebugLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void LogE(String tag, String msg) {
        showLogE(tag, msg);
    }

    public static void LogD(String tag, String msg) {
        showLogD(tag, msg);
    }

    /** Writes a JSON text indented, one member a line. */
    public static void Log_json(String tag, String json) {
        if (isShowDebugLog) {
            Log.d(tag, JsonFormatter.format(json));
        }
    }
}
