/*
 * Hosts InfoFragment in a bare activity and checks that its list has one row per entry of
 * info_titles. Tapping the second row starts InfoDetailsActivity, which is then built from that
 * very intent and must show the matching entries of info_titles and info_contents, plus an icon.
 * The two arrays are thus treated as parallel, with entry i of one belonging to entry i of the
 * other.
 */
package com.control.remote.emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.control.remote.R;
import com.control.remote.controluis.activitys.two.InfoDetailsActivity;
import com.control.remote.controluis.fragments.one.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The info tab lists the shipped articles; a tap opens one with its title and content. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void infoListOpensItsDetailWithTitleAndContent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), new InfoFragment()).commitNow();
        // Idling runs the posted work, so the list has bound its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_list_info);
        String[] titles = activity.getResources().getStringArray(R.array.info_titles);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        // Row 1 is used so that a detail screen that always showed the first entry would fail.
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the started intent and does not launch it, so the detail
        // activity is built here from that intent.
        InfoDetailsActivity details = Robolectric.buildActivity(InfoDetailsActivity.class, intent).setup().get();
        assertEquals(titles[1], ((TextView) details.findViewById(R.id.tv_info_details_title)).getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.info_contents)[1],
                ((TextView) details.findViewById(R.id.tv_info_details_content)).getText().toString());
        assertNotNull(details.ivInfoDetailsIcon.getDrawable());
    }
}
