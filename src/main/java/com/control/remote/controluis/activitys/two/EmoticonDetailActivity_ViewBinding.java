/*
 * Connects an EmoticonDetailActivity to its layout. The constructor looks up the image view and
 * the back, save and share views, and sends all three clicks to onViewClicked. unbind undoes this,
 * and it may be called only once per binding.
 */
package com.control.remote.controluis.activitys.two;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.remote.R;

public class EmoticonDetailActivity_ViewBinding implements Unbinder {
  public EmoticonDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  public View viewBack;

  public View viewSave;

  public View viewShare;

  @UiThread
  public EmoticonDetailActivity_ViewBinding(final EmoticonDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type; the quoted text names the field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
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
    EmoticonDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
