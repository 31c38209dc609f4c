/*
 * ButterKnife binder for ControlEFDetailsActivity: the constructor looks up four required views
 * into the activity's fields and attaches debounced click listeners to three more views, all
 * routed to onViewClicked. unbind undoes both steps and may only be called once.
 */
package com.control.remote.controluis.activitys.three;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.utils.weight.HProgressBar;

public class ControlEFDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ControlEFDetailsActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View view2131231748;
    private View view2131231493;
    private View view2131231496;

    @UiThread
    public ControlEFDetailsActivity_ViewBinding(final ControlEFDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131231746, "field 'tvTitle'", TextView.class);
        target.ivBtnPower = Utils.findRequiredViewAsType(source, 2131230900, "field 'ivBtnPower'", ImageView.class);
        target.pbSpeed = Utils.findRequiredViewAsType(source, 2131231541, "field 'pbSpeed'", HProgressBar.class);
        target.flAdContainer = Utils.findRequiredViewAsType(source, 2131230857, "field 'flAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131231748, "method 'onViewClicked'");
        view2131231748 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231493, "method 'onViewClicked'");
        view2131231493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231496, "method 'onViewClicked'");
        view2131231496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ControlEFDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBtnPower = null;
        target.pbSpeed = null;
        target.flAdContainer = null;
        // Clearing listeners means the views no longer hold a reference to the activity.
        this.view2131231748.setOnClickListener(null);
        this.view2131231748 = null;

        this.view2131231493.setOnClickListener(null);
        this.view2131231493 = null;

        this.view2131231496.setOnClickListener(null);
        this.view2131231496 = null;

    }
}
