/*
 * Asks the user to confirm a match in a dialog with a transparent window and reports the result
 * through MatchTipListener. Both buttons are bound by field and given click listeners in initView.
 * Each one dismisses the dialog and then calls onCancel or onConfirm. The message set through
 * setMessage is passed to onConfirm as it stands at the moment the yes button is clicked.
 */
package com.control.remote.controluis.dialogs.three;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;

/**
 * 匹配电视
 */
public class MatchTipDiaog extends BaseDialog {
    @BindView(R.id.fm_ad_container)
    public FrameLayout fmAdContainer;
    @BindView(R.id.tv_btn_match_tip_yes)
    public TextView tvBtnMatchTipYes;
    @BindView(R.id.tv_btn_match_tip_no)
    public TextView tvBtnMatchTipNo;
    @BindView(R.id.fm_ad_container_with_induce)
    public FrameLayout fmAdContainerWithInduce;
    /**
     * message and listener are read at click time, not at construction, so setMessage and
     * setListener may be called any time before the user taps a button. If left null, onConfirm
     * receives null or the callback is skipped.
     */
    public String message;
    public MatchTipListener listener;

    public MatchTipDiaog(@NonNull Context context) {
        super(context);
        if (getWindow() != null){
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_tip_one;
    }

    @Override
    public void initView() {
        super.initView();

        // This uses the bound TextViews, so it must run after view binding has filled the fields;
        // running it earlier would hit null views.
        tvBtnMatchTipNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null){
                    listener.onCancel();
                }
            }
        });

        tvBtnMatchTipYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null){
                    listener.onConfirm(message);
                }
            }
        });
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(MatchTipListener listener) {
        this.listener = listener;
    }

    public interface MatchTipListener{
        void onCancel();
        void onConfirm(String infraredCode);
    }
}
