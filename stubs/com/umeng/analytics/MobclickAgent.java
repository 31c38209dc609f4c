package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's page statistics (an outside analytics service): it sends nothing.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
