/*
 * Checks that starting an activity on a new day sends the daily-active report for the logged-in
 * user. It starts the test backend, clears the manager's static registration flag, initialises the
 * SDK and sets a user token. It then stores a last-active time 24 hours old and builds an
 * activity. It waits for the stored time to change, then checks what the backend recorded and the
 * new stored time.
 */
package com.common.theone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.utils.AppActiveManager;
import com.common.theone.utils.ConfigUtils;
import com.common.theone.utils.data.PreferencesUtils;
import com.control.remote.TestBackend;
import com.control.remote.controluis.activitys.two.FeedbackActivity;

import backend.ConfigRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Set;

/** The daily-active report: the first activity start of a new day reports the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AppActiveTest {

    @Test
    public void anActivityStartOnANewDaySendsTheTokenAndMovesTheStoredTimeToToday() throws Exception {
        TestBackend.start();
        // A static flag, cleared so that state left by an earlier test in the same JVM does not
        // carry over.
        AppActiveManager.isRegister = false;
        TheoneSDKApplication.initSdk(RuntimeEnvironment.getApplication(), null);
        ConfigUtils.updateUserToken("token-of-a-user");
        // 24 hours before now, so the stored time falls on an earlier day.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        PreferencesUtils.putLong("APP_LAST_ACTIVE_TIME", yesterday);

        Robolectric.buildActivity(FeedbackActivity.class).setup();
        // The report runs in the background. The stored time moving off yesterday's value marks it
        // done.
        TestBackend.waitFor(() -> PreferencesUtils.getLong("APP_LAST_ACTIVE_TIME", 0) != yesterday);
        // The backend must have recorded today's date, and only today, for this token.
        assertEquals(Set.of(LocalDate.now().toString()), ConfigRoutes.activeDays("token-of-a-user"));
        assertTrue(AppActiveManager.isSameDay(PreferencesUtils.getLong("APP_LAST_ACTIVE_TIME", 0), System.currentTimeMillis()));
    }
}
