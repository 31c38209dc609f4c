/*
 * Connects an InfoDetailsActivity to its layout. The constructor assigns the icon, title and
 * content views, and sends back clicks to the onViewClicked method, which takes no arguments.
 * unbind clears those fields and the listener, and it throws if the binding was already cleared.
 */
package com.control.remote.controluis.activitys.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  public InfoDetailsActivity target;

  public View viewBack;

  @UiThread
  public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has the wrong type, so
    // a layout without these ids fails at bind time.
    target.ivInfoDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_details_icon, "field 'ivInfoDetailsIcon'", ImageView.class);
    target.tvInfoDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_details_title, "field 'tvInfoDetailsTitle'", TextView.class);
    target.tvInfoDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_info_details_content, "field 'tvInfoDetailsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The click View is not passed on, because onViewClicked on this activity takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfoDetailsIcon = null;
    target.tvInfoDetailsTitle = null;
    target.tvInfoDetailsContent = null;

    // Removing the listener ensures a late click can no longer reach the activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
