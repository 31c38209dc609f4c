/*
 * Looks up the dialog's views in the given source view, stores them in its public fields, and
 * routes lock-button clicks through a debouncing listener to onViewClicked. unbind reverses this
 * only once: it clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.control.remote.controluis.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class ConnectScanDialog_ViewBinding implements Unbinder {
  public ConnectScanDialog target;

  public View lockView;

  @UiThread
  public ConnectScanDialog_ViewBinding(final ConnectScanDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitleLoading = Utils.findRequiredViewAsType(source, 2131231749, "field 'tvTitleLoading'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131231746, "field 'tvTitle'", TextView.class);
    target.lottieAnimal = Utils.findRequiredViewAsType(source, 2131231513, "field 'lottieAnimal'", LottieAnimationView.class);
    // One view serves as both tvBtnLock and the click source, so it is kept in lockView for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, 2131231690, "field 'tvBtnLock' and method 'onViewClicked'");
    target.tvBtnLock = Utils.castView(view, 2131231690, "field 'tvBtnLock'", TextView.class);
    lockView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a double tap
    // reaches onViewClicked once.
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
    ConnectScanDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLoading = null;
    target.tvTitle = null;
    target.lottieAnimal = null;
    target.tvBtnLock = null;

    lockView.setOnClickListener(null);
    lockView = null;
  }
}
