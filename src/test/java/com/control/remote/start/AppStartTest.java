/*
 * Runs the launch path under Robolectric. SplashActivity asks for consent only until
 * "isShowUserTermsDialog" is stored, requests config from the test backend, and starts
 * MainActivity even when that request fails. nextStarted bridges the background config request and
 * the main looper: it idles the looper and pops the application's started-activity queue. Other
 * tests cover the SDK version report, a return from the background through the static
 * MyApplication.isInBackground, and MainActivity's tabs and exit dialog.
 */
package com.control.remote.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.ConfigRoutes;

import com.common.theone.utils.ConfigUtils;
import com.common.theone.utils.SDKVersionManager;
import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.application.MyApplication;
import com.control.remote.controluis.activitys.SplashActivity;
import com.control.remote.controluis.activitys.one.MainActivity;
import com.control.remote.controluis.dialogs.PrivacyPolicyDialog;
import com.control.remote.controluis.dialogs.one.ExitAppDialog;
import com.google.gson.JsonElement;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.PreferenceUtils;

/** The start as the manifest makes it: consent, SDK report, splash, main tabs, background return, exit. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static flag, reset so a previous background test doesn't make the splash treat this
        // start as a return.
        MyApplication.isInBackground = false;
        TestBackend.start();
        // ButterKnife's click gate, left shut by a test that ended before its reopening task ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Runs the main looper until the app starts an activity (the config request runs on io threads). */
    private Intent nextStarted() throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds. getNextStartedActivity removes the intent it
        // returns, so each start is seen once. Null means nothing started, which some tests
        // assert.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentAgreeOpensTheTabsAndTheNextLaunchSkipsTheDialog() throws Exception {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent dialog is up right after setup on a first launch.
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content_policy);
        // The policy title appears inside 《 》 brackets in the dialog text.
        assertTrue(content.getText().toString().contains("《" + app.getString(R.string.privacy_policy_privacy_policy) + "》"));

        dialog.findViewById(R.id.tv_btn_agree).performClick();
        // Agreeing starts MainActivity, finishes the splash and stores the consent flag.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(first.get().isFinishing());
        assertTrue(PreferenceUtils.getBoolean(app, "isShowUserTermsDialog", false));

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The second launch showed no new dialog; the only one shown is the first launch's.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theStartAfterConsentReportsEachBuiltInSdkWithItsVersion() throws Exception {
        // Consent is stored beforehand, so the dialog is skipped and the start goes straight on.
        PreferenceUtils.putBoolean(app, "isShowUserTermsDialog", true);
        // Reset first so the wait can observe this launch's report setting the flag.
        SDKVersionManager.isUploadSDKVersion = false;
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.waitFor(() -> SDKVersionManager.isUploadSDKVersion);
        Map<String, String> sdks = new HashMap<>();
        for (JsonElement sdk : ConfigRoutes.sdkVersions(ConfigUtils.getMd5Udid())) {
            sdks.put(sdk.getAsJsonObject().get("sdkname").getAsString(), sdk.getAsJsonObject().get("sdkversion").getAsString());
        }
        // Map equality also proves no other SDK was reported.
        assertEquals(Map.of("android.sdk.version.theone", "2.0.0.8-beta", "android.sdk.version.torrivio", "3.2.2-beta"), sdks);
    }

    @Test
    public void aFailedConfigRequestStillOpensTheTabs() throws Exception {
        PreferenceUtils.putBoolean(app, "isShowUserTermsDialog", true);
        // Points the app at an address where no backend answers, so the config request fails.
        TestBackend.pointAt("http://127.0.0.1:1/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aReturnFromTheBackgroundShowsTheSplashAgainWhichThenOnlyCloses() throws Exception {
        PreferenceUtils.putBoolean(app, "isShowUserTermsDialog", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toMain = nextStarted();
        // MainActivity is built by hand from the splash's intent, and the splash is destroyed
        // before MainActivity resumes, as in a real handover.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).create().start();
        splash.pause().stop().destroy();
        main.postCreate(null).resume().visible();
        // The first resume of MainActivity starts nothing.
        assertNull(nextStarted());

        main.pause().stop();
        // Stopping and restarting MainActivity stands in for leaving and returning to the app.
        main.restart().resume();
        Intent back = nextStarted();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        // The extra key is spelled "isBakcground", as the code reads it.
        assertTrue(back.getBooleanExtra("isBakcground", false));

        // A splash opened with that extra must finish and start nothing, so the user returns to
        // the screen they left.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class, back).setup();
        for (int i = 0; i < 200 && !again.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(again.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aTabClickSelectsItsPageAndBackAsksBeforeExiting() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_item_infor).performClick();
        // The tab's click moves the pager to page 2 and colours the selected title differently
        // from the others.
        assertEquals(2, activity.mainVp.getCurrentItem());
        assertEquals(app.getColor(R.color.tab_text_selected), activity.tvTabTitleInfor.getCurrentTextColor());
        assertEquals(app.getColor(R.color.tab_text_normal), activity.tvTabTitleHome.getCurrentTextColor());

        // Runs tasks posted by the tab click before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitAppDialog && dialog.isShowing());
        // The exit button reuses the id tv_btn_match_tip_no, so its text is checked to show it is
        // the exit action.
        TextView exit = dialog.findViewById(R.id.tv_btn_match_tip_no);
        assertEquals(app.getString(R.string.exit_app_btn_exit), exit.getText().toString());
        exit.performClick();
        assertTrue(activity.isFinishing());
    }
}
