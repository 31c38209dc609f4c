/*
 * ButterKnife view binding for InfoListAdapter.MyViewHolder that looks up the icon, title and ad
 * container views by id and assigns them to the holder. It throws if any view is missing or has
 * the wrong type. unbind nulls all three fields and throws IllegalStateException if called a
 * second time.
 */
package com.control.remote.controladapters.one;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class InfoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public InfoListAdapter.MyViewHolder target;

  @UiThread
  public InfoListAdapter$MyViewHolder_ViewBinding(InfoListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_icon, "field 'ivInfoIcon'", ImageView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListAdapter.MyViewHolder target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfoIcon = null;
    target.tvInfoTitle = null;
    target.flAdContainer = null;
  }
}
