/*
 * Checks the Mine tab of MainActivity. Each test builds a fresh main screen, selects the Mine tab
 * and idles the looper until the RecyclerView is laid out. The tests cover opening a saved remote
 * in saved mode, through the isAddData extra and RemoteControlHolder, and a footer switch that is
 * stored in preferences and read again by a new screen.
 */
package com.control.remote.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.controluis.activitys.one.MainActivity;
import com.control.remote.controluis.activitys.three.ControlTVDetailsActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import unnamed.InfraredDbHelper;
import unnamed.PreferenceUtils;
import unnamed.RemoteControlHolder;

/** The Mine tab: the saved remotes and the footer's switches. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // ButterKnife's click gate, left shut by a test that ended before its reopening task ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The Mine list of a freshly started main screen, shown and laid out. */
    private RecyclerView mineList() {
        // A new activity each call, so a second call shows state read afresh from storage.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_item_mine).performClick();
        // Runs the tab switch and the layout it posts, so view holders exist for the positions
        // asked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_list_mine);
    }

    @Test
    public void aSavedRemoteOpensInSavedMode() {
        LocalRemoteControlBean saved = new LocalRemoteControlBean("d_HTV", "Sony", "Sony电视", "3&12&40");
        InfraredDbHelper.saveRemoteControl(app, saved);
        RecyclerView list = mineList();
        // With one saved remote the adapter reports three items, and the footer is the last one.
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 0 is the saved remote's row.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ControlTVDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // isAddData false is saved mode: the details screen reads its remote from the holder
        // rather than from an extra.
        assertFalse(intent.getBooleanExtra("isAddData", true));
        // The click put the clicked remote in the static holder before starting the screen.
        assertEquals(saved.getId(), RemoteControlHolder.currentControl.getId());
    }

    @Test
    public void theVolumeSwitchIsRemembered() {
        RecyclerView list = mineList();
        // The footer is always the last adapter item.
        View footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        // With no remote saved in this test, the footer's empty view is shown.
        assertEquals(View.VISIBLE, footer.findViewById(R.id.ll_mine_empty).getVisibility());
        footer.findViewById(R.id.iv_switch_volume).performClick();
        assertTrue(PreferenceUtils.getBoolean(app, "isOPenVolume", false));

        list = mineList();
        // The new screen draws the switch as on from the stored preference.
        ImageView volume = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_switch_volume);
        assertEquals(R.mipmap.ic_switch_on, shadowOf(volume.getDrawable()).getCreatedFromResId());
    }
}
