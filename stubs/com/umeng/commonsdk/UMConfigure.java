package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics configuration (an outside analytics service): it sends nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
