/*
 * Tests AdProbabilityGate.shouldShowAd for the splash, and that AdDisplayHelper.showSplash counts
 * a launch the gate passes over. The gate receives the switch key and the preference keys for the
 * total, the show count and a random index. countLaunch raises the show count under the same key
 * the gate is given. The switch and ratio are set in AdConfigs, and the test runs three cycles at
 * 25%, three launches at 100% and one with the switch off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.common.theone.interfaces.common.admodel.AdConfigs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash ratio: the gate picks one launch in each cycle, counted by the splash's show count. */
@RunWith(RobolectricTestRunner.class)
public class AdProbabilityGateTest {
    private static final String SWITCH = "splash_ad_tou_chuan";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private boolean gate() {
        return AdProbabilityGate.shouldShowAd(app, "splashAdAllTimes", "splashAdShowTimes", "splashAdRandomIndex", SWITCH);
    }

    private void countLaunch() {
        // Reads the show count, treating a missing key as 0, and writes it back one higher.
        PreferenceUtils.putInt(app, "splashAdShowTimes", PreferenceUtils.getInt(app, "splashAdShowTimes", 0) + 1);
    }

    @Test
    public void oneLaunchInEachCycleShowsTheAd() {
        // The splash switch is turned on with a ratio of 25.
        AdConfigs.getInstance().put(SWITCH, true, 25);
        // no launch counted yet: no ad
        assertFalse(gate());

        // a launch the gate passes over is counted by showSplash, which then finishes at once
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] finished = {0};
        AdDisplayHelper.showSplash(activity, "SPLASH_AD_UNIT_ID", new FrameLayout(activity), null, true, false,
                "splashAdShowTimes", new AdDisplayHelper.SplashAdCallback() {
                    @Override
                    public void onFinished() {
                        finished[0]++;
                    }

                    @Override
                    public void onShown() {
                    }
                });
        // onFinished ran once before showSplash returned, since nothing here waits for it.
        assertEquals(1, finished[0]);
        assertEquals(1, PreferenceUtils.getInt(app, "splashAdShowTimes", 0));

        // 25% is a cycle of 4 launches, and exactly one of each cycle is picked
        for (int cycle = 0; cycle < 3; cycle++) {
            int picked = 0;
            for (int launch = 0; launch < 4; launch++) {
                // The gate is asked before the launch is counted, as a launch is counted after it
                // is decided.
                if (gate()) {
                    picked++;
                }
                countLaunch();
            }
            // Only the number picked per cycle is fixed; which of the four launches is picked is
            // not checked.
            assertEquals(1, picked);
        }

        // a new ratio starts a new cycle: at 100% every launch is picked
        AdConfigs.getInstance().put(SWITCH, true, 100);
        for (int launch = 0; launch < 3; launch++) {
            assertTrue(gate());
            countLaunch();
        }

        // with the switch off the gate picks nothing
        AdConfigs.getInstance().put(SWITCH, false, 100);
        assertFalse(gate());
    }
}
