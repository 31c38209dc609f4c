/*
 * Routes clicks on tv_btn_match_fail_no to MatchFailTipDialog.onViewClicked and removes that route
 * in unbind, keeping the button in failNoView between the two calls.
 */
package com.control.remote.controluis.dialogs.three;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class MatchFailTipDialog_ViewBinding implements Unbinder {
    public MatchFailTipDialog target;

    public View failNoView;

    @UiThread
    public MatchFailTipDialog_ViewBinding(final MatchFailTipDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_btn_match_fail_no, "method 'onViewClicked'");
        failNoView = view;
        // The debouncing listener drops a click that comes too soon after the previous one, which
        // helps keep onRetry from firing twice for one failure.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchFailTipDialog target = this.target;
        // Clearing target marks the binding as released, so a repeated unbind throws instead of
        // touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        failNoView.setOnClickListener(null);
        failNoView = null;
    }
}
