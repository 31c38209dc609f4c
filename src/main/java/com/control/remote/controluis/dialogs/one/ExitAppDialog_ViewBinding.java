/*
 * Connects ExitAppDialog to its inflated views. The constructor finds the ad container and both
 * buttons in source and routes each button's clicks to onViewClicked, and unbind undoes each of
 * these steps. The button views are kept in fields so that unbind can detach their listeners.
 */
package com.control.remote.controluis.dialogs.one;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class ExitAppDialog_ViewBinding implements Unbinder {
    public ExitAppDialog target;

    public View tipNoView;
    public View tipYesView;

    @UiThread
    public ExitAppDialog_ViewBinding(final ExitAppDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a FrameLayout, so a
        // layout without fm_ad_container fails when binding rather than later.
        target.fmAdContainer = Utils.findRequiredViewAsType(source, R.id.fm_ad_container, "field 'fmAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_match_tip_no, "method 'onViewClicked'");
        tipNoView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, which helps
        // keep a double tap from firing the dialog's callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_match_tip_yes, "method 'onViewClicked'");
        tipYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ExitAppDialog target = this.target;
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmAdContainer = null;

        // Listeners are removed before the view fields are dropped, so the views no longer hold
        // the dialog through their anonymous listeners.
        tipNoView.setOnClickListener(null);
        tipNoView = null;
        tipYesView.setOnClickListener(null);
        tipYesView = null;
    }
}
