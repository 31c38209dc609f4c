/*
 * Shows a tip dialog whose learn button, tv_btn_chp_learn, closes the dialog and opens
 * ConnectPeripTipActivity.
 */
package com.control.remote.controluis.dialogs.three;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;
import com.control.remote.controluis.activitys.four.ConnectPeripTipActivity;

/**
 * 连接周边
 */
public class ConnectPeripTipDialog extends BaseDialog {

    public ConnectPeripTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect_perip_hint_three;
    }

    @OnClick(R.id.tv_btn_chp_learn)
    public void onViewClicked() {
        // The dialog is dismissed first so that it is not left showing over the activity it
        // starts.
        dismiss();
        getContext().startActivity(new Intent(getContext(), ConnectPeripTipActivity.class));
    }
}
