/*
 * Calls the callback with true when the plug intent's state extra is 1, and false otherwise; a
 * missing extra counts as 0, unplugged. The owner must register the receiver for
 * ACTION_HEADSET_PLUG. Intents with other actions are ignored.
 */
package com.control.remote.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the headset jack, where the infrared accessory plugs in: tells whether something is
 * plugged in on each ACTION_HEADSET_PLUG.
 */
public class MyHeadsetPeripBroadcastReceiver extends BroadcastReceiver {
    private final HeadsetStateCallback callback;

    public MyHeadsetPeripBroadcastReceiver(HeadsetStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            callback.onStateChanged(intent.getIntExtra("state", 0) == 1);
        }
    }

    public interface HeadsetStateCallback {
        void onStateChanged(boolean plugged);
    }
}
