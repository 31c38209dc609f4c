/*
 * Binds and releases the brand-name TextView of a SelectBrandBodyAdapter.MyViewHolder in the
 * ButterKnife Unbinder pattern. The constructor stores the looked-up view on the holder, and
 * unbind clears it again.
 */
package com.control.remote.controladapters.two;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectBrandBodyAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SelectBrandBodyAdapter.MyViewHolder target;

    @UiThread
    public SelectBrandBodyAdapter$MyViewHolder_ViewBinding(SelectBrandBodyAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.itemSelectBrandBodyName = Utils.findRequiredViewAsType(source, 2131230885, "field 'itemSelectBrandBodyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBrandBodyAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the holder field, so a repeated unbind fails the null check
        // above and throws.
        this.target = null;

        target.itemSelectBrandBodyName = null;
    }
}
