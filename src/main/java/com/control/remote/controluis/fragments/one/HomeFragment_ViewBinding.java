/*
 * Connects HomeFragment to its layout: the constructor looks up the grid and banner container by
 * id and assigns them to the fragment's fields, and unbind clears them again.
 * findRequiredViewAsType throws if a view is missing or of another type, so the layout must
 * contain both ids.
 */
package com.control.remote.controluis.fragments.one;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class HomeFragment_ViewBinding implements Unbinder
{
    private HomeFragment target;


    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.rvListHome = Utils.findRequiredViewAsType(source, R.id.rv_list_home, "field 'rvListHome'", RecyclerView.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container_home, "field 'bannerContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListHome = null;
        target.bannerContainer = null;
    }
}
