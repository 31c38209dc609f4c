/*
 * Binds MainActivity's ViewPager and its eight tab icon and title views, and makes four tab
 * containers send their clicks to onViewClicked. The containers are not fields of the activity;
 * this class keeps them so unbind can detach their listeners. unbind clears the activity's fields
 * and listeners once and refuses a second call.
 */
package com.control.remote.controluis.activitys.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as already released.
   */
  public MainActivity target;

  /**
   * Home tab container, held only so unbind can remove its listener. The next three fields play
   * the same role for their tabs.
   */
  public View homeTabView;

  public View inforTabView;

  public View mineTabView;

  public View emoticonTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view is not of the given class.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.ivTabIconHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon_home, "field 'ivTabIconHome'", ImageView.class);
    target.tvTabTitleHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_title_home, "field 'tvTabTitleHome'", TextView.class);
    target.ivTabIconInfor = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon_infor, "field 'ivTabIconInfor'", ImageView.class);
    target.tvTabTitleInfor = Utils.findRequiredViewAsType(source, R.id.tv_tab_title_infor, "field 'tvTabTitleInfor'", TextView.class);
    target.ivTabIconMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon_mine, "field 'ivTabIconMine'", ImageView.class);
    target.tvTabTitleMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_title_mine, "field 'tvTabTitleMine'", TextView.class);
    target.ivTabIconEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon_emoticon, "field 'ivTabIconEmoticon'", ImageView.class);
    target.tvTabTitleEmoticon = Utils.findRequiredViewAsType(source, R.id.tv_tab_title_emoticon, "field 'tvTabTitleEmoticon'", TextView.class);
    // Each container's listener calls the same onViewClicked, which tells the tabs apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.ll_tab_item_home, "method 'onViewClicked'");
    homeTabView = view;
    // All four listeners are debounced, so a fast second tap on any debounced view is dropped
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item_infor, "method 'onViewClicked'");
    inforTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item_mine, "method 'onViewClicked'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item_emoticon, "method 'onViewClicked'");
    emoticonTabView = view;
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
    MainActivity target = this.target;
    // Throws on a second unbind, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mainVp is null, selectHomeTab's null check is what stops it from touching the pager.
    target.mainVp = null;
    target.ivTabIconHome = null;
    target.tvTabTitleHome = null;
    target.ivTabIconInfor = null;
    target.tvTabTitleInfor = null;
    target.ivTabIconMine = null;
    target.tvTabTitleMine = null;
    target.ivTabIconEmoticon = null;
    target.tvTabTitleEmoticon = null;

    // Removing each listener drops its captured reference to the activity before the view field is
    // released.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    inforTabView.setOnClickListener(null);
    inforTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    emoticonTabView.setOnClickListener(null);
    emoticonTabView = null;
  }
}
