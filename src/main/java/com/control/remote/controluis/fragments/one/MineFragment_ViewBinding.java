/*
 * Connects MineFragment to its layout: the constructor finds the root group and the grid by id and
 * assigns them to the fragment's fields, and unbind clears both. findRequiredViewAsType throws if
 * either id is missing or of the wrong type.
 */
package com.control.remote.controluis.fragments.one;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class MineFragment_ViewBinding implements Unbinder
{
    private MineFragment target;


    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.ll_main_mine, "field 'parent'", ViewGroup.class);
        target.rvListMine = Utils.findRequiredViewAsType(source, R.id.rv_list_mine, "field 'rvListMine'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A repeated unbind throws, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.rvListMine = null;
    }
}
