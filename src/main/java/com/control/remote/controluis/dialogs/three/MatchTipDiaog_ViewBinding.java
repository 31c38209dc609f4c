/*
 * Fills the four view fields of MatchTipDiaog from the inflated source view and clears them in
 * unbind. No click handling happens here, because the dialog attaches its own listeners to the two
 * buttons.
 */
package com.control.remote.controluis.dialogs.three;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.remote.R;

public class MatchTipDiaog_ViewBinding implements Unbinder {
    public MatchTipDiaog target;

    @UiThread
    public MatchTipDiaog_ViewBinding(MatchTipDiaog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, so all four
        // views must exist in the layout with these classes.
        target.fmAdContainer = Utils.findRequiredViewAsType(source, R.id.fm_ad_container, "field 'fmAdContainer'", FrameLayout.class);
        target.tvBtnMatchTipYes = Utils.findRequiredViewAsType(source, R.id.tv_btn_match_tip_yes, "field 'tvBtnMatchTipYes'", TextView.class);
        target.tvBtnMatchTipNo = Utils.findRequiredViewAsType(source, R.id.tv_btn_match_tip_no, "field 'tvBtnMatchTipNo'", TextView.class);
        target.fmAdContainerWithInduce = Utils.findRequiredViewAsType(source, R.id.fm_ad_container_with_induce, "field 'fmAdContainerWithInduce'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchTipDiaog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so a second call fails on the check
        // above rather than clearing a released dialog.
        this.target = null;

        target.fmAdContainer = null;
        target.tvBtnMatchTipYes = null;
        target.tvBtnMatchTipNo = null;
        target.fmAdContainerWithInduce = null;
    }
}
