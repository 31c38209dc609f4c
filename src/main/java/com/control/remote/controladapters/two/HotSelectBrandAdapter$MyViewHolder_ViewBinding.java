/*
 * Binds and releases the brand-name TextView of a HotSelectBrandAdapter.MyViewHolder in the
 * ButterKnife Unbinder pattern. The constructor stores the looked-up view on the holder, and
 * unbind clears both that field and this object's own target reference.
 */
package com.control.remote.controladapters.two;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotSelectBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public HotSelectBrandAdapter.MyViewHolder target;

    @UiThread
    public HotSelectBrandAdapter$MyViewHolder_ViewBinding(HotSelectBrandAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a TextView, and the
        // quoted field name appears in that error.
        target.tvBrandListName = Utils.findRequiredViewAsType(source, 2131231681, "field 'tvBrandListName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotSelectBrandAdapter.MyViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBrandListName = null;
    }
}
