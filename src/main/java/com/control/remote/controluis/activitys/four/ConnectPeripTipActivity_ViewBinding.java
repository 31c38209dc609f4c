/*
 * Binds ConnectPeripTipActivity's annotated view fields and routes clicks from the get-controls
 * button and the back icon to its onViewClicked. The constructor looks up each view in the source
 * layout and keeps the two clickable views, so unbind can detach their listeners and null every
 * field.
 */
package com.control.remote.controluis.activitys.four;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class ConnectPeripTipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ConnectPeripTipActivity target;

  public View getControlsView;

  public View toolBackView;

  @UiThread
  public ConnectPeripTipActivity_ViewBinding(final ConnectPeripTipActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpConnectInfraredGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpConnectInfraredGuide'", ViewPager.class);
    target.viewTab1 = Utils.findRequiredView(source, R.id.view_tab_1, "field 'viewTab1'");
    target.viewTab2 = Utils.findRequiredView(source, R.id.view_tab_2, "field 'viewTab2'");
    target.viewTab3 = Utils.findRequiredView(source, R.id.view_tab_3, "field 'viewTab3'");
    // One lookup serves both the field and the click listener, so the description names both in
    // the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_btn_get_controls, "field 'tvBtnGetControls' and method 'onViewClicked'");
    target.tvBtnGetControls = Utils.castView(view, R.id.tv_btn_get_controls, "field 'tvBtnGetControls'", TextView.class);
    getControlsView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until the main
    // thread handles the re-enable it posts, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field on the activity. It is kept only in toolBackView so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'onViewClicked'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectPeripTipActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vpConnectInfraredGuide = null;
    target.viewTab1 = null;
    target.viewTab2 = null;
    target.viewTab3 = null;
    target.tvBtnGetControls = null;

    // Removing the listeners drops their captured reference to the activity through target.
    getControlsView.setOnClickListener(null);
    getControlsView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
