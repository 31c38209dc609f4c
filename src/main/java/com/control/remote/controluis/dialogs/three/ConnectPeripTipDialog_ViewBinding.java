/*
 * Attaches the learn button of ConnectPeripTipDialog to its onViewClicked method and detaches it
 * again in unbind. The button view is held in learnView so that its listener can be cleared later.
 */
package com.control.remote.controluis.dialogs.three;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class ConnectPeripTipDialog_ViewBinding implements Unbinder {
    public ConnectPeripTipDialog target;

    public View learnView;

    @UiThread
    public ConnectPeripTipDialog_ViewBinding(final ConnectPeripTipDialog target, View source) {
        this.target = target;

        // Throws if tv_btn_chp_learn is absent from source, so a missing button fails as soon as
        // the dialog binds.
        View view = Utils.findRequiredView(source, R.id.tv_btn_chp_learn, "method 'onViewClicked'");
        learnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConnectPeripTipDialog target = this.target;
        // target also serves as a bound flag: null means unbind has already run, and calling it
        // again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        learnView.setOnClickListener(null);
        learnView = null;
    }
}
