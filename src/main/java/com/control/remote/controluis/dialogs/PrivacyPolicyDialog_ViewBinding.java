/*
 * Binds tvContent and wires the two button views to onViewClicked through debouncing listeners. It
 * keeps the buttons as declineView and agreeView so unbind can remove their listeners. unbind
 * clears everything once and throws IllegalStateException when called again.
 */
package com.control.remote.controluis.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  public PrivacyPolicyDialog target;

  public View declineView;

  public View agreeView;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, 2131231704, "field 'tvContent'", TextView.class);
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, 2131231698, "method 'onViewClicked'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231683, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released; the dialog's field and both listeners
    // are then dropped.
    this.target = null;

    target.tvContent = null;

    declineView.setOnClickListener(null);
    declineView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
