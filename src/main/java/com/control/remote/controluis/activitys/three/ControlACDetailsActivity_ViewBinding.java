/*
 * Looks up views by resource id under a source view, casts them into fields of
 * ControlACDetailsActivity, and gives ten of them debouncing click listeners that all call the
 * activity's onViewClicked(View). The constructor does every lookup and listener hookup at once,
 * so the layout must already be in source. The clickable views are also kept in this binding's own
 * fields so that unbind() can later detach their listeners. unbind() clears the activity's fields
 * and this binding's view fields, and it may run only once per binding.
 */
package com.control.remote.controluis.activitys.three;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;
import com.control.remote.utils.weight.HProgressBar;

public class ControlACDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null is what marks the binding
   * as cleared.
   */
  public ControlACDetailsActivity activity;

  /**
   * Views with listeners are stored here because unbind() needs them after the activity's fields
   * are nulled; the same pattern holds for the nine fields below.
   */
  public View tvTitleBackView;

  public View llyBtnHotView;

  public View llyBtnRefrigerationView;

  public View llyBtnVentilationView;

  public View llyBtnSweepView;

  public View llyBtnDehumidificationView;

  public View llyBtnAutoView;

  public View ivBtnDownTempView;

  public View ivBtnPowerView;

  public View ivBtnUpTempView;

  @UiThread
  public ControlACDetailsActivity_ViewBinding(ControlACDetailsActivity activity, View source) {
    this.activity = activity;
    // Reused for each clickable view: it is assigned by lookup, cast into the activity field,
    // stored in this binding, then given its listener.
    View view;
    // The description string only feeds the error message when R.id.iv_title_back is absent from
    // source. Keep it naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and the error names the field.
    activity.tvTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'tvTitleBack'", ImageView.class);
    tvTitleBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls this same method, so the activity must tell the buttons apart by
        // v's id.
        activity.onViewClicked(v);
      }
    });
    // Views with no click handler use the combined lookup and cast, and are not stored in this
    // binding.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvCurrentTemp = Utils.findRequiredViewAsType(source, R.id.tv_current_temp, "field 'tvCurrentTemp'", TextView.class);
    activity.tvBtnHot = Utils.findRequiredViewAsType(source, R.id.tv_btn_hot, "field 'tvBtnHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_hot, "field 'llyBtnHot' and method 'onViewClicked'");
    activity.llyBtnHot = Utils.castView(view, R.id.ll_y_btn_hot, "field 'llyBtnHot'", LinearLayout.class);
    llyBtnHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvBtnRefrigeration = Utils.findRequiredViewAsType(source, R.id.tv_btn_refrigeration, "field 'tvBtnRefrigeration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_refrigeration, "field 'llyBtnRefrigeration' and method 'onViewClicked'");
    activity.llyBtnRefrigeration = Utils.castView(view, R.id.ll_y_btn_refrigeration, "field 'llyBtnRefrigeration'", LinearLayout.class);
    llyBtnRefrigerationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvBtnVentilation = Utils.findRequiredViewAsType(source, R.id.tv_btn_ventilation, "field 'tvBtnVentilation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_ventilation, "field 'llyBtnVentilation' and method 'onViewClicked'");
    activity.llyBtnVentilation = Utils.castView(view, R.id.ll_y_btn_ventilation, "field 'llyBtnVentilation'", LinearLayout.class);
    llyBtnVentilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvBtnSweep = Utils.findRequiredViewAsType(source, R.id.tv_btn_sweep, "field 'tvBtnSweep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_sweep, "field 'llyBtnSweep' and method 'onViewClicked'");
    activity.llyBtnSweep = Utils.castView(view, R.id.ll_y_btn_sweep, "field 'llyBtnSweep'", LinearLayout.class);
    llyBtnSweepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvBtnDehumidification = Utils.findRequiredViewAsType(source, R.id.tv_btn_dehumidification, "field 'tvBtnDehumidification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_dehumidification, "field 'llyBtnDehumidification' and method 'onViewClicked'");
    activity.llyBtnDehumidification = Utils.castView(view, R.id.ll_y_btn_dehumidification, "field 'llyBtnDehumidification'", LinearLayout.class);
    llyBtnDehumidificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvBtnAuto = Utils.findRequiredViewAsType(source, R.id.tv_btn_auto, "field 'tvBtnAuto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_y_btn_auto, "field 'llyBtnAuto' and method 'onViewClicked'");
    activity.llyBtnAuto = Utils.castView(view, R.id.ll_y_btn_auto, "field 'llyBtnAuto'", LinearLayout.class);
    llyBtnAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The cast is to the app's own HProgressBar, so the layout must declare pb_speed with that
    // class or binding fails here.
    activity.pbSpeed = Utils.findRequiredViewAsType(source, R.id.pb_speed, "field 'pbSpeed'", HProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_down_temp, "field 'ivBtnDownTemp' and method 'onViewClicked'");
    activity.ivBtnDownTemp = Utils.castView(view, R.id.iv_btn_down_temp, "field 'ivBtnDownTemp'", ImageView.class);
    ivBtnDownTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_power, "field 'ivBtnPower' and method 'onViewClicked'");
    activity.ivBtnPower = Utils.castView(view, R.id.iv_btn_power, "field 'ivBtnPower'", ImageView.class);
    ivBtnPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_up_temp, "field 'ivBtnUpTemp' and method 'onViewClicked'");
    activity.ivBtnUpTemp = Utils.castView(view, R.id.iv_btn_up_temp, "field 'ivBtnUpTemp'", ImageView.class);
    ivBtnUpTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // A missing or wrongly typed id anywhere above throws mid-constructor, leaving the earlier
    // fields already set on the activity.
    activity.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
  }

  /**
   * Must be called at most once, after the constructor has finished; a second call throws instead
   * of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the activity field be nulled first while the fields are still
    // cleared through target.
    ControlACDetailsActivity target = activity;
    // A second call finds activity null and throws; no fields or listeners are touched on that
    // path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling the activity's view fields stops it from holding views that outlive the layout, so
    // any use of them after unbind gets a null.
    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvCurrentTemp = null;
    target.tvBtnHot = null;
    target.llyBtnHot = null;
    target.tvBtnRefrigeration = null;
    target.llyBtnRefrigeration = null;
    target.tvBtnVentilation = null;
    target.llyBtnVentilation = null;
    target.tvBtnSweep = null;
    target.llyBtnSweep = null;
    target.tvBtnDehumidification = null;
    target.llyBtnDehumidification = null;
    target.tvBtnAuto = null;
    target.llyBtnAuto = null;
    target.pbSpeed = null;
    target.ivBtnDownTemp = null;
    target.ivBtnPower = null;
    target.ivBtnUpTemp = null;
    target.flAdContainer = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the listener must be removed before the stored reference is nulled.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    llyBtnHotView.setOnClickListener(null);
    llyBtnHotView = null;
    llyBtnRefrigerationView.setOnClickListener(null);
    llyBtnRefrigerationView = null;
    llyBtnVentilationView.setOnClickListener(null);
    llyBtnVentilationView = null;
    llyBtnSweepView.setOnClickListener(null);
    llyBtnSweepView = null;
    llyBtnDehumidificationView.setOnClickListener(null);
    llyBtnDehumidificationView = null;
    llyBtnAutoView.setOnClickListener(null);
    llyBtnAutoView = null;
    ivBtnDownTempView.setOnClickListener(null);
    ivBtnDownTempView = null;
    ivBtnPowerView.setOnClickListener(null);
    ivBtnPowerView = null;
    ivBtnUpTempView.setOnClickListener(null);
    // After this line, all ten stored view fields are null, matching the ten listeners set in the
    // constructor.
    ivBtnUpTempView = null;
  }
}
