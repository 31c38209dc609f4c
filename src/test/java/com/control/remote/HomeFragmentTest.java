/*
 * Hosts HomeFragment in a bare FragmentActivity against the test backend, waits until the
 * fragment's device tree has loaded, and lays out the home grid by hand so that its rows exist.
 * The first test checks the three grid entries and that a tap starts SelectBrandActivity with the
 * tapped device as a parcel. The second switches on an ad config for one device and follows the
 * lock dialog through to the same start. AdConfigs is a shared singleton, so it is cleared both
 * before and after each test.
 */
package com.control.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controluis.activitys.two.SelectBrandActivity;
import com.control.remote.controluis.dialogs.MyVideoLockDialog;
import com.control.remote.controluis.fragments.one.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The Home tab: the device grid, the device tree from the backend, and a tap on a device. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private FragmentActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        // The backend and the app's base URL must be in place before the fragment is added,
        // because the fragment requests its device tree from that address.
        TestBackend.start();
        AdConfigs.getInstance().clear();
        // ButterKnife's click gate, left shut by a test that ended before its reopening task ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The loop below polls this same list object, so it can only end early if the fragment
        // adds into the list it already holds.
        List<ConstrolDataBean> tree = ReflectionHelpers.getField(fragment, "controlDataList");
        // Polls for at most about five seconds (100 rounds of 50 ms); each idle of the main looper
        // runs any callbacks that have been posted to fill the list.
        for (int i = 0; i < 100 && tree.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        grid = activity.findViewById(R.id.rv_list_home);
        // A RecyclerView creates no rows until it is measured and laid out; at 1000x2000 all three
        // entries must be bound, as the next test asserts.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
    }

    @After
    public void tearDown() {
        AdConfigs.getInstance().clear();
    }

    @Test
    public void listsTheThreeDevicesAndATapOpensBrandSelectionWithThatDevice() {
        assertEquals(3, grid.getChildCount());
        assertEquals("电视", ((TextView) grid.getChildAt(0).findViewById(R.id.item_home_list_title)).getText().toString());
        assertEquals("风扇", ((TextView) grid.getChildAt(1).findViewById(R.id.item_home_list_title)).getText().toString());
        assertEquals("空调", ((TextView) grid.getChildAt(2).findViewById(R.id.item_home_list_title)).getText().toString());

        // Index 1 is the fan row checked above; its parcel must carry the code, the id and the
        // eight brands of the backend's tree.
        grid.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectBrandActivity.class.getName(), started.getComponent().getClassName());
        ConstrolDataBean fan = started.getParcelableExtra("ConstrolDataBean");
        assertEquals("d_HFS", fan.getCode());
        assertEquals("2", fan.getId());
        assertEquals(8, fan.getBrandList().size());
        assertEquals("风扇", started.getStringExtra("typeTitle"));
    }

    @Test
    public void aDeviceWhoseAdConfigIsOnShowsTheLockDialogFirst() throws Exception {
        // Switches on with type 1 the ad gate that the air conditioner row at index 2 is expected
        // to hit, so the click must show the dialog instead of starting an activity.
        AdConfigs.getInstance().put("ac_rewarded_video_ad", true, 1);

        grid.getChildAt(2).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        MyVideoLockDialog dialog = (MyVideoLockDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.data_is_loading), dialog.tvTitle.getText().toString());

        // Type 1 plays a full-screen video, which unlocks the device whatever its outcome (here: no ad).
        dialog.findViewById(R.id.tv_btn_lock).performClick();
        Intent started = null;
        // The start does not happen within the click itself, so this polls for up to 100 rounds of
        // 20 ms, idling the main looper each time, until an intent is recorded.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(SelectBrandActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d_HKT", ((ConstrolDataBean) started.getParcelableExtra("ConstrolDataBean")).getCode());
        assertTrue(!dialog.isShowing());
    }
}
