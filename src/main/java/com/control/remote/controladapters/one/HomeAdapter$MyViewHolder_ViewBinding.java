/*
 * ButterKnife view binding for HomeAdapter.MyViewHolder. The constructor looks up the icon and
 * title views by id in the source view and assigns them to the holder, failing if a view is
 * missing or has the wrong type. unbind clears both fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.control.remote.controladapters.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class HomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public HomeAdapter.MyViewHolder target;

  @UiThread
  public HomeAdapter$MyViewHolder_ViewBinding(HomeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemHomeListIcon = Utils.findRequiredViewAsType(source, R.id.item_home_list_icon, "field 'itemHomeListIcon'", ImageView.class);
    target.itemHomeListTitle = Utils.findRequiredViewAsType(source, R.id.item_home_list_title, "field 'itemHomeListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeListIcon = null;
    target.itemHomeListTitle = null;
  }
}
