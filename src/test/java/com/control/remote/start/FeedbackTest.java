/*
 * Drives FeedbackActivity's submit button against the test backend. Blank content and then an
 * empty contact are each refused with a toast and store nothing. Two valid submits from the same
 * screen then reach FeedbackRoutes as "contact:content", with the contact trimmed.
 */
package com.control.remote.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.FeedbackRoutes;

import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.controluis.activitys.two.FeedbackActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** The feedback screen sends "contact:content" to the backend, again from the same screen, and refuses an empty field. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // ButterKnife's click gate, left shut by a test that ended before its reopening task ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void feedbackReachesTheBackendAndAnEmptyFieldDoesNot() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The stored list can hold entries from earlier tests, so counts are taken relative to
        // this size.
        int before = FeedbackRoutes.stored().size();

        // Content of only spaces counts as empty.
        activity.editContent.setText("   ");
        activity.editContact.setText("qq 12345");
        activity.tvBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.notify_not_feeling), ShadowToast.getTextOfLatestToast());

        activity.editContent.setText("空调遥控器很好用");
        activity.editContact.setText("");
        activity.tvBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.notify_not_contact), ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the backend.
        assertEquals(before, FeedbackRoutes.stored().size());

        // The padding is trimmed: the stored entry starts "qq 12345:".
        activity.editContact.setText(" qq 12345 ");
        activity.tvBtnSubmit.performClick();
        TestBackend.waitFor(() -> FeedbackRoutes.stored().size() >= before + 1);
        // waitFor returns at once when the backend is already done, so the main looper runs here
        // too: ButterKnife's click gate, shut by the first send, reopens there.
        shadowOf(Looper.getMainLooper()).idle();
        // The button is enabled again after the first send, so the same screen can submit twice.
        assertTrue(activity.tvBtnSubmit.isEnabled());
        activity.editContent.setText("风扇也能用");
        activity.tvBtnSubmit.performClick();
        TestBackend.waitFor(() -> FeedbackRoutes.stored().size() >= before + 2);
        // Exactly two entries, so neither valid submit was sent twice.
        assertEquals(before + 2, FeedbackRoutes.stored().size());
        assertEquals("qq 12345:空调遥控器很好用", FeedbackRoutes.stored().get(before));
        assertEquals("qq 12345:风扇也能用", FeedbackRoutes.stored().get(before + 1));
    }
}
