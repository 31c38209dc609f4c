/*
 * Finds the title view and the two clickable views in source, assigns the title view to the
 * dialog, and sends clicks from both clickable views to onViewClicked through debouncing
 * listeners. The clickable views are kept in closeView and lockView so unbind can detach their
 * listeners; unbind may run only once and throws on a second call.
 */
package com.control.remote.controluis.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyVideoLockDialog_ViewBinding implements Unbinder {
  public MyVideoLockDialog target;

  public View closeView;

  public View lockView;

  @UiThread
  public MyVideoLockDialog_ViewBinding(final MyVideoLockDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field or method when the view is absent,
    // instead of leaving null.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131231746, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131230893, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local variable is reused because the previous view is already saved in closeView.
    view = Utils.findRequiredView(source, 2131231690, "method 'onViewClicked'");
    lockView = view;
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
    MyVideoLockDialog target = this.target;
    // A null target means bindings were released before, so a repeated unbind fails loudly instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
    lockView.setOnClickListener(null);
    lockView = null;
  }
}
