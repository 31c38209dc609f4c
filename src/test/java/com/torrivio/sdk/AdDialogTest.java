/*
 * Shows and closes the SDK's three full-screen ad dialogs on a plain activity. Dismissing a dialog
 * that was never shown must not throw, and each close button must hide its dialog with no listener
 * set.
 */
package com.torrivio.sdk;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.torrivio.sdk.dialog.FullScreenAdDialog;
import com.torrivio.sdk.dialog.RewardAdDialog;
import com.torrivio.sdk.dialog.SplashAdDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's own full-screen ad dialogs, as a host shows and closes them. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dialogsDismissBeforeTheyWereShown() {
        // a host cleaning up in onDestroy before the dialog ever showed
        new RewardAdDialog(activity).dismiss();
        // Each dismiss runs alone; a throw from any of them fails the test.
        new SplashAdDialog(activity).dismiss();
        new FullScreenAdDialog(activity).dismiss();
    }

    @Test
    public void closeButtonsCloseWithoutAListener() {
        // Each dialog has its own close view id.
        assertClosedBy(new RewardAdDialog(activity), R.id.tv_close);
        assertClosedBy(new FullScreenAdDialog(activity), R.id.tv_skipe);
        assertClosedBy(new SplashAdDialog(activity), R.id.lly_skipe);
    }

    private static void assertClosedBy(Dialog dialog, int buttonId) {
        dialog.show();
        dialog.findViewById(buttonId).performClick();
        // The close button hid the dialog by itself.
        assertFalse(dialog.isShowing());
    }
}
