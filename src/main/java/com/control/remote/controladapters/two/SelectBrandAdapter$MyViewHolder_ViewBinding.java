/*
 * Binds and releases the two views of a SelectBrandAdapter.MyViewHolder: the first-letter TextView
 * and the nested brand RecyclerView. unbind nulls both fields and its own target reference, so a
 * repeated call throws IllegalStateException.
 */
package com.control.remote.controladapters.two;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SelectBrandAdapter.MyViewHolder target;

    @UiThread
    public SelectBrandAdapter$MyViewHolder_ViewBinding(SelectBrandAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.itemSelectBrandFirstLetter = Utils.findRequiredViewAsType(source, 2131230886, "field 'itemSelectBrandFirstLetter'", TextView.class);
        // The nested list must be a RecyclerView in the item layout. A missing view, or one of
        // another type, makes this lookup throw, and the error names the quoted field.
        target.itemSelectBrandBody = Utils.findRequiredViewAsType(source, 2131230884, "field 'itemSelectBrandBody'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBrandAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSelectBrandFirstLetter = null;
        target.itemSelectBrandBody = null;
    }
}
