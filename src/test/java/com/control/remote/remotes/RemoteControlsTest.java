/*
 * Drives the three remote-control screens under Robolectric against the test backend, and captures
 * every infrared send in ShadowConsumerIrManager.transmitted. Match tests open a screen with a
 * device bean that has three infrared types. They answer the match dialogs with a "no", a failed
 * retry and a "yes", then check the one remote saved to the local database against the second
 * transmission. Saved-mode tests write a remote and its codes straight into the database, set
 * RemoteControlHolder.currentControl, and open the screen with no data. All static state is reset
 * before each test, because tests would otherwise see each other's leftovers.
 */
package com.control.remote.remotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.controlbeans.db.remoteControl.LocalInfraredCodeBean;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredTypeListBean;
import com.control.remote.controluis.activitys.three.ControlACDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlEFDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlTVDetailsActivity;
import com.control.remote.controluis.dialogs.three.MatchFailTipDialog;
import com.control.remote.controluis.dialogs.three.MatchTipDiaog;

import emitter.ShadowConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.InfraredDbHelper;
import unnamed.InfraredUtil;
import unnamed.RemoteControlHolder;

/**
 * The three remotes as the user drives them: matching through the backend's code sets, and saved
 * remotes sending their stored codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class RemoteControlsTest {
    /**
     * Application context for the InfraredDbHelper reads and writes.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // The transmission list is static and must start empty, because match() asserts exact
        // counts of 1 and then 2.
        ShadowConsumerIrManager.transmitted.clear();
        // Clears a remote that saved() left current in an earlier test, so match-mode screens
        // don't pick it up.
        RemoteControlHolder.currentControl = null;
        // The ad configuration is a static singleton, so it is cleared to give every test the same
        // starting state.
        AdConfigs.getInstance().clear();
        enableClicks();
    }

    /**
     * ButterKnife's click listeners stay shut after a click until a task on the main looper opens
     * them again; a test that ends before that task runs leaves them shut for the next ones.
     */
    static void enableClicks() {
        // The flag is static, so this one write reopens every ButterKnife listener at once,
        // whatever screen it belongs to.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A device of control_data.json with one brand of three infrared types. */
    static ConstrolDataBean device(String id, String code, String brandId, String brandName) {
        // The order matters to match(): type 0 sends a code, type 1 has no power code, and type 2
        // is the one saved. That last one makes the equipment id end in "&2".
        List<InfraredTypeListBean> types = Arrays.asList(new InfraredTypeListBean("0", "1", "1"),
                new InfraredTypeListBean("1", "2", "2"), new InfraredTypeListBean("2", "3", "3"));
        // The equipment id is built from the device id, the brand id and the type index: device
        // "3" with brand "301" and type 2 gives "3&301&2".
        return new ConstrolDataBean(id, code, "", new ArrayList<>(Arrays.asList(new BrandListBean(brandId, "", brandName, types))));
    }

    static <T extends Activity> T open(Class<T> screen, ConstrolDataBean data) {
        Bundle extras = new Bundle();
        // A non-null bean opens the screen in match mode. Null opens saved mode, which reads the
        // remote from RemoteControlHolder.
        extras.putBoolean("isAddData", data != null);
        extras.putParcelable("ConstrolDataBean", data);
        // setup() takes the activity through create, start, resume and visible, so its views and
        // click bindings exist when this returns.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    /**
     * Polls up to 100 times with 50 ms each, about 5 seconds. After each sleep it idles the main
     * looper so that backend results posted there can run. It fails through the final assert.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before sleeping, so a condition that is already true returns at
        // once without idling the looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks the click posted, so asserts see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void answer(int button) {
        // Acts on the most recently created dialog, so it must be called only after waitFor has
        // seen the expected dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Power on type 0: a code is sent and "no" moves on; type 1 has no power code: the retry
     * moves on; type 2: a code is sent and "yes" saves the remote with that type and its code.
     */
    private LocalRemoteControlBean match(Activity screen, int power, String key) throws Exception {
        click(screen, power);
        // The dialog appears only after the code set arrives from the backend, hence the wait
        // rather than a plain idle.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MatchTipDiaog);
        // Exactly one send so far: type 0's power code.
        assertEquals(1, ShadowConsumerIrManager.transmitted.size());
        answer(R.id.tv_btn_match_tip_no);
        click(screen, power);
        // Type 1 has no power code, so nothing is sent and the fail dialog shows instead.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MatchFailTipDialog);
        answer(R.id.tv_btn_match_fail_no);
        click(screen, power);
        // isShowing separates a match dialog that is up now from one that was already answered.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MatchTipDiaog && ShadowDialog.getLatestDialog().isShowing());
        answer(R.id.tv_btn_match_tip_yes);

        List<LocalRemoteControlBean> remotes = InfraredDbHelper.getLocalRemoteControls(app);
        // The "no" answers saved nothing; only the final "yes" writes a remote.
        assertEquals(1, remotes.size());
        LocalRemoteControlBean remote = remotes.get(0);
        List<LocalInfraredCodeBean> codes = InfraredDbHelper.queryInfraredCodes(app, remote.getId(), key);
        assertEquals(1, codes.size());
        // Two sends in all, for type 0 and type 2; type 1 added none.
        assertEquals(2, ShadowConsumerIrManager.transmitted.size());
        ShadowConsumerIrManager.Transmission sent = ShadowConsumerIrManager.transmitted.get(1);
        // A stored code is the frequency followed by the pattern, comma-separated:
        // "38000,100,200,300" means frequency 38000 and pattern {100, 200, 300}.
        assertEquals(codes.get(0).getInfraredCode(), sent.frequency + "," + join(sent.pattern));
        return remote;
    }

    /**
     * Joins the values with commas and no leading comma: {100, 200, 300} gives "100,200,300", and
     * an empty array gives "".
     */
    static String join(int[] values) {
        StringBuilder text = new StringBuilder();
        for (int value : values) {
            text.append(text.length() == 0 ? "" : ",").append(value);
        }
        return text.toString();
    }

    @Test
    public void airConditionerMatchesAfterANoAndARetry() throws Exception {
        ControlACDetailsActivity screen = open(ControlACDetailsActivity.class, device("3", "d_HKT", "301", "格力"));
        LocalRemoteControlBean remote = match(screen, R.id.iv_btn_power, InfraredUtil.AirConditioner.getPowerOnCode());
        assertEquals("3&301&2", remote.getEquipmentId());
        // After the match, the screen shows 26℃ as its current temperature.
        assertEquals("26℃", ((TextView) screen.findViewById(R.id.tv_current_temp)).getText().toString());
    }

    @Test
    public void fanMatchesAfterANoAndARetry() throws Exception {
        ControlEFDetailsActivity screen = open(ControlEFDetailsActivity.class, device("2", "d_HFS", "201", "美的"));
        LocalRemoteControlBean remote = match(screen, R.id.rl_btn_power, InfraredUtil.Keys.powerOnKey("3"));
        assertEquals("2&201&2", remote.getEquipmentId());
        assertEquals("美的风扇", remote.getName());
    }

    @Test
    public void tvMatchesAfterANoAndARetryAndIsThenOn() throws Exception {
        ControlTVDetailsActivity screen = open(ControlTVDetailsActivity.class, device("1", "d_HTV", "101", "长虹"));
        LocalRemoteControlBean remote = match(screen, R.id.btn_power, InfraredUtil.Key.power);
        assertEquals("1&101&2", remote.getEquipmentId());
        ImageView power = screen.findViewById(R.id.iv_btn_power);
        // Matching leaves the TV screen drawing its power icon from control_btn_on.
        assertEquals(R.drawable.control_btn_on, shadowOf(power.getDrawable()).getCreatedFromResId());
    }

    /** A saved remote, reopened from the Mine list, with codes stored under its keys. */
    private LocalRemoteControlBean saved(String deviceCode, String equipmentId, String... keysAndCodes) {
        // The keysAndCodes arguments alternate key, code. An odd count throws
        // ArrayIndexOutOfBoundsException when it reads the missing last code.
        LocalRemoteControlBean remote = new LocalRemoteControlBean(deviceCode, "格力", "格力空调", equipmentId);
        // The remote is saved first, because each code row points at remote.getId().
        InfraredDbHelper.saveRemoteControl(app, remote);
        for (int i = 0; i < keysAndCodes.length; i += 2) {
            InfraredDbHelper.saveInfraredCode(app, new LocalInfraredCodeBean(remote.getId(), keysAndCodes[i], keysAndCodes[i + 1]));
        }
        // Makes this remote the one a screen opened with null data shows.
        RemoteControlHolder.currentControl = remote;
        return remote;
    }

    /**
     * Stored codes go out at the click itself, with no request; the state follows the sent code,
     * and the temperature stays within 16℃ and 32℃.
     */
    @Test
    public void savedAirConditionerSendsStoredCodesAndKeepsTheTemperatureLimits() {
        String on = InfraredUtil.AirConditioner.getPowerOnCode();
        String cool = InfraredUtil.AirConditioner.buildCode("1", InfraredUtil.AirConditioner.Mode.COOL, "a", "0", "0");
        String cool32 = InfraredUtil.AirConditioner.buildCode("1", InfraredUtil.AirConditioner.Mode.COOL, "10", "0", "0");
        // Each key gets its own pattern, so a send can be matched to its key by pattern alone.
        saved("d_HKT", "3&301&0", on, "38000,100,200,300", cool, "38000,110,210,310", cool32, "38000,120,220,320");
        ControlACDetailsActivity screen = open(ControlACDetailsActivity.class, null);

        click(screen, R.id.ll_y_btn_refrigeration);
        // Before power is on, a mode press sends nothing.
        assertEquals(0, ShadowConsumerIrManager.transmitted.size());
        click(screen, R.id.iv_btn_power);
        // The power press sends the stored on code as transmission 0, and this cooling press sends
        // transmission 1.
        click(screen, R.id.ll_y_btn_refrigeration);
        assertEquals(2, ShadowConsumerIrManager.transmitted.size());
        // The pattern "110,210,310" is the one stored under the cool key, so the key was looked up
        // from the current state.
        assertEquals("110,210,310", join(ShadowConsumerIrManager.transmitted.get(1).pattern));
        assertEquals(InfraredUtil.AirConditioner.Mode.COOL, screen.modelState);

        // Writing the state field moves the temperature to the upper edge without repeated
        // presses.
        screen.temperatureState = "f";
        click(screen, R.id.iv_btn_up_temp);
        // One press up from "f" shows 32℃ and sends the code stored under cool32, which is the
        // third send.
        assertEquals("32℃", screen.tvCurrentTemp.getText().toString());
        // A second press at 32℃ sends nothing.
        click(screen, R.id.iv_btn_up_temp);
        screen.temperatureState = "0";
        click(screen, R.id.iv_btn_down_temp);
        // Three sends in all: on, cool and 32℃. The presses beyond either limit added none.
        assertEquals(3, ShadowConsumerIrManager.transmitted.size());
    }

    @Test
    public void savedTvSendsItsStoredPowerCode() {
        saved("d_HTV", "1&101&0", InfraredUtil.Key.power, "38000,100,200,300");
        ControlTVDetailsActivity screen = open(ControlTVDetailsActivity.class, null);
        click(screen, R.id.btn_power);
        // A saved TV sends at the click without any request, so no wait is needed.
        assertEquals(1, ShadowConsumerIrManager.transmitted.size());
        assertEquals("100,200,300", join(ShadowConsumerIrManager.transmitted.get(0).pattern));
    }

    @Test
    public void stateCodeRoundTrip() {
        // buildCode takes power, mode, temperature, speed and sweep in that order; getValue reads
        // each of them back by name.
        String code = InfraredUtil.AirConditioner.buildCode("1", InfraredUtil.AirConditioner.Mode.HEAT, "10", "3", "1");
        assertEquals("1", InfraredUtil.AirConditioner.getValue(code, "POWER"));
        assertEquals(InfraredUtil.AirConditioner.Mode.HEAT, InfraredUtil.AirConditioner.getValue(code, "MODEL"));
        assertEquals("10", InfraredUtil.AirConditioner.getValue(code, "TEMPERATURE"));
        assertEquals("3", InfraredUtil.AirConditioner.getValue(code, "SPEED"));
        assertEquals("1", InfraredUtil.AirConditioner.getValue(code, "SWEEP"));
        // The power-off code carries POWER "0".
        assertEquals("0", InfraredUtil.AirConditioner.getValue(InfraredUtil.AirConditioner.getPowerOffCode(), "POWER"));
    }
}
