/*
 * Binds the grid and the swipe layout of EmoticonPageFragment by id, and clears both fields in
 * unbind.
 */
package com.control.remote.controluis.fragments.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class EmoticonPageFragment_ViewBinding implements Unbinder {
    public EmoticonPageFragment target;

    @UiThread
    public EmoticonPageFragment_ViewBinding(EmoticonPageFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view is of another class, so initData can
        // use these fields without null checks.
        target.rvEmoticon = Utils.findRequiredViewAsType(source, R.id.rv_emoticon, "field 'rvEmoticon'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmoticonPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.rvEmoticon = null;
        target.swipeLayout = null;
    }
}
