/*
 * Starts SelectBrandActivity with the third entry of the backend's control_data.json, the air
 * conditioner, as its parcel, together with the title the home grid would send. One test types
 * into the search field and reads the filtered brand groups straight from the adapter. The other
 * lays out the letter list and the hot-brand list nested inside it, taps the first hot brand, and
 * follows the resulting intent into ControlACDetailsActivity. names() flattens the adapter's
 * groups into a set of brand names for the search assertions.
 */
package com.control.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.controlbeans.remoteControl.SortedBrandListBean;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredTypeListBean;
import com.control.remote.controluis.activitys.three.ControlACDetailsActivity;
import com.control.remote.controluis.activitys.two.SelectBrandActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** Brand selection for the air conditioner of the backend's device tree. */
@RunWith(RobolectricTestRunner.class)
public class SelectBrandActivityTest {
    private SelectBrandActivity activity;

    @Before
    public void setUp() throws Exception {
        AdConfigs.getInstance().clear();
        // Index 2 of the parsed array is the air conditioner; the same JSON file that the backend
        // serves is read here, so the parcel matches what the app would receive.
        ConstrolDataBean ac = new Gson().fromJson(BackendServer.data("control_data.json"), ConstrolDataBean[].class)[2];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBrandActivity.class)
                .putExtra("ConstrolDataBean", ac).putExtra("typeTitle", "空调");
        activity = Robolectric.buildActivity(SelectBrandActivity.class, intent).setup().get();
    }

    @Test
    public void searchFindsBrandsByNameAndByPinyin() {
        // The group count before any search, kept to prove that an empty query brings back the
        // full list.
        int groups = activity.brandAdapter.data.size();

        // The adapter data is read straight after setText, so the filter must run synchronously on
        // the text change.
        activity.etSelectBrandSearch.setText("格力");
        Set<String> byName = names();
        assertTrue(byName.contains("格力"));
        for (String name : byName) {
            assertTrue(name, name.contains("格力"));
        }

        // by pinyin, whatever the characters: 格力 and 歌林 (GELIN)
        activity.etSelectBrandSearch.setText("geli");
        // Exact set equality means pinyin matching may return these two brands and nothing else.
        assertEquals(Set.of("格力", "歌林"), names());

        activity.etSelectBrandSearch.setText("");
        assertEquals(groups, activity.brandAdapter.data.size());
    }

    @Test
    public void choosingAHotBrandOpensTheAirConditionerRemoteInMatchingMode() {
        // Neither list creates rows until it has been measured and laid out; the hot list sits
        // inside the first row of the letter list, so the outer list has to be laid out first.
        RecyclerView list = activity.rvBrandLetter;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView hot = list.getChildAt(0).findViewById(R.id.rv_hot_brand);
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 1000);
        assertEquals("格力", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_brand_hot_name)).getText().toString());

        hot.getChildAt(0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ControlACDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isAddData", false));
        // The chosen device keeps the air conditioner code but carries only the tapped brand, the
        // one with id 301.
        ConstrolDataBean chosen = started.getParcelableExtra("ConstrolDataBean");
        assertEquals("d_HKT", chosen.getCode());
        assertEquals(1, chosen.getBrandList().size());
        BrandListBean gree = chosen.getBrandList().get(0);
        assertEquals("301", gree.getId());
        // padded to 32 infrared types whose ids are their indexes, none twice
        Set<String> ids = new HashSet<>();
        for (InfraredTypeListBean type : gree.getInfraredTypeList()) {
            ids.add(type.getId());
        }
        // Equal counts of types and distinct ids show that no id repeats; the id "-1" must not be
        // among them.
        assertEquals(32, gree.getInfraredTypeList().size());
        assertEquals(32, ids.size());
        assertTrue(ids.contains("31"));
        assertFalse(ids.contains("-1"));

        // the remote opens in matching mode, at the first of the 32 types
        ControlACDetailsActivity remote = Robolectric.buildActivity(ControlACDetailsActivity.class, started).setup().get();
        // The remote is built from the very intent the tap started, so its title reflects exactly
        // the extras checked above.
        assertEquals("空调遥控器(1/32)", ((TextView) remote.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Collects the names across all groups into a set, so a brand listed in two groups counts once
     * and the order does not matter.
     */
    private Set<String> names() {
        Set<String> names = new HashSet<>();
        for (SortedBrandListBean group : activity.brandAdapter.data) {
            for (BrandListBean brand : group.getBrandListBeans()) {
                names.add(brand.getName());
            }
        }
        return names;
    }
}
