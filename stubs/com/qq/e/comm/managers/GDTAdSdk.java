package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT (Tencent) ad SDK's entry: starting it needs nothing here.
 */
public class GDTAdSdk {

    /**
     * Does nothing, where the real call starts the SDK.
     */
    public static void init(Context context, String appId) {
    }
}
