/*
 * Connects SelectBrandActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the back button and title to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by nulling the activity
 * fields and removing both click listeners.
 */
package com.control.remote.controluis.activitys.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  public SelectBrandActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View tvTitleBackView;

  public View tvTitleView;

  @UiThread
  public SelectBrandActivity_ViewBinding(final SelectBrandActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails when the view is absent, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, 2131231748, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, 2131231748, "field 'tvTitleBack'", ImageView.class);
    tvTitleBackView = view;
    // The debouncing listener ignores clicks that arrive too close to a previous one before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231746, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, 2131231746, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSelectBrandSearch = Utils.findRequiredViewAsType(source, 2131230847, "field 'etSelectBrandSearch'", EditText.class);
    target.rvBrandLetter = Utils.findRequiredViewAsType(source, 2131231564, "field 'rvBrandLetter'", RecyclerView.class);
    target.selectBrandRoot = Utils.findRequiredViewAsType(source, 2131231592, "field 'selectBrandRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBrandActivity target = this.target;
    // A second unbind throws here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.etSelectBrandSearch = null;
    target.rvBrandLetter = null;
    target.selectBrandRoot = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
