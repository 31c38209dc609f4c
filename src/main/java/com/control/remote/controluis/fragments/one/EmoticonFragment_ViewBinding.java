/*
 * Looks up the tab layout and the pager for EmoticonFragment by id, and clears both fields again
 * in unbind.
 */
package com.control.remote.controluis.fragments.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.control.remote.R;

public class EmoticonFragment_ViewBinding implements Unbinder {
    public EmoticonFragment target;

    @UiThread
    public EmoticonFragment_ViewBinding(EmoticonFragment target, View source) {
        this.target = target;

        // Throws if tab_layout or vp_emoticon is missing or of another type, so binding either
        // succeeds with both views or fails at once.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.vpEmoticon = Utils.findRequiredViewAsType(source, R.id.vp_emoticon, "field 'vpEmoticon'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmoticonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind throws here because the first call set target to null.
        this.target = null;

        target.tabLayout = null;
        target.vpEmoticon = null;
    }
}
