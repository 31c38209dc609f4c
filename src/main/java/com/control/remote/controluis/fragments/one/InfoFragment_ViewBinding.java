/*
 * Connects InfoFragment to its layout: the constructor assigns the list view found by id, and
 * unbind clears that field. findRequiredViewAsType throws if the id is missing or not a
 * RecyclerView.
 */
package com.control.remote.controluis.fragments.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class InfoFragment_ViewBinding implements Unbinder
{
    private InfoFragment target;


    @UiThread
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;
        target.rvListInfo = Utils.findRequiredViewAsType(source, R.id.rv_list_info, "field 'rvListInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoFragment target = this.target;
        // Guards against a second unbind, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListInfo = null;
    }
}
