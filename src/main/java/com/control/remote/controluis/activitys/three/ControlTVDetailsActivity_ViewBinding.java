/*
 * Wires the activity's views and clicks. The constructor looks up three required views into the
 * activity's fields and gives ten buttons a debounced listener that forwards to onViewClicked.
 * Each button is kept so that unbind can detach it. unbind works once: it clears the fields and
 * listeners, and a second call throws.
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

import com.control.remote.R;

public class ControlTVDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a repeat call.
   */
  private ControlTVDetailsActivity target;

  /**
   * Each button view is kept only so that unbind can remove its listener.
   */
  private View viewEscape;

  private View viewMode1;

  private View viewMode2;

  private View viewMode3;

  private View viewVolDown;

  private View viewVolUp;

  private View viewChannelUp;

  private View viewChannelDown;

  private View viewPower;

  private View viewMode4;

  @UiThread
  public ControlTVDetailsActivity_ViewBinding(final ControlTVDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted description goes into that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBtnPower = Utils.findRequiredViewAsType(source, R.id.iv_btn_power, "field 'ivBtnPower'", ImageView.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.v_escape, "method 'onViewClicked'");
    viewEscape = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // sends one key.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten buttons call the same method, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_1, "method 'onViewClicked'");
    viewMode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_2, "method 'onViewClicked'");
    viewMode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_3, "method 'onViewClicked'");
    viewMode3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vol_down, "method 'onViewClicked'");
    viewVolDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vol_up, "method 'onViewClicked'");
    viewVolUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_channel_up, "method 'onViewClicked'");
    viewChannelUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_channel_down, "method 'onViewClicked'");
    viewChannelDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_power, "method 'onViewClicked'");
    viewPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_4, "method 'onViewClicked'");
    viewMode4 = view;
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
    ControlTVDetailsActivity target = this.target;
    // Because target is nulled first, a second unbind fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the injected fields so the activity keeps no views after unbinding.
    target.tvTitle = null;
    target.ivBtnPower = null;
    target.flAdContainer = null;

    // Removing the listeners stops clicks on detached views from reaching the activity.
    viewEscape.setOnClickListener(null);
    viewEscape = null;
    viewMode1.setOnClickListener(null);
    viewMode1 = null;
    viewMode2.setOnClickListener(null);
    viewMode2 = null;
    viewMode3.setOnClickListener(null);
    viewMode3 = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp = null;
    viewChannelUp.setOnClickListener(null);
    viewChannelUp = null;
    viewChannelDown.setOnClickListener(null);
    viewChannelDown = null;
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewMode4.setOnClickListener(null);
    viewMode4 = null;
  }
}
