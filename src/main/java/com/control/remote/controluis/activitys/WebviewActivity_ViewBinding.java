/*
 * Binds WebviewActivity's views and back-button click, then undoes that in unbind. The constructor
 * fills the target's webView and tvTitle fields and wires iv_back to onViewClicked through a
 * debouncing listener; unbind clears those fields and the listener and can run only once.
 */
package com.control.remote.controluis.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;
import com.control.remote.utils.weight.LollipopFixedWebView;

public class WebviewActivity_ViewBinding implements Unbinder {
    public WebviewActivity target;

    /**
     * Kept so unbind can detach the listener from the back view.
     */
    public View backView;

    @UiThread
    public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
