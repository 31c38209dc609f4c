/*
 * Checks under Robolectric that resource ids written into the app as integer literals still reach
 * the resources they should. The accessory guide adapter builds its pages from such ids, and one
 * string id is resolved directly against its expected text. A failure here means the literals and
 * the linked resource table no longer agree.
 */
package com.control.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.control.remote.controladapters.four.ConnectPeripTipPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource numbers the code holds as literals resolve to the resources that aapt linked. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void guidePagesShowTheirPinnedImages() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectPeripTipPagerAdapter adapter = new ConnectPeripTipPagerAdapter(app);
        FrameLayout container = new FrameLayout(app);
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView page = (ImageView) adapter.instantiateItem(container, i);
            assertNotNull(page.getDrawable());
        }
        // instantiateItem adds each page to the container as well as returning it, so three pages
        // must leave three children.
        assertEquals(3, container.getChildCount());
        assertEquals("空调", app.getString(2131624015));
    }
}
