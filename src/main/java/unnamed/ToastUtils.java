/*
 * Shows a short toast through the SDK application's context, so no Activity is needed. It must be
 * called on a thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

import com.common.theone.base.TheoneSDKApplication;

/**
 * Shows a short toast on the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(TheoneSDKApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
