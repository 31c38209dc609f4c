/*
 * Shows a match-failure tip whose single button closes the dialog and then asks the caller,
 * through RetryListener, to retry.
 */
package com.control.remote.controluis.dialogs.three;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;

/**
 * 匹配失败
 */
public class MatchFailTipDialog extends BaseDialog {

    public RetryListener listener;

    public MatchFailTipDialog(@NonNull Context context, RetryListener listener) {
        super(context);
        this.listener = listener;
    }

    @OnClick(R.id.tv_btn_match_fail_no)
    public void onViewClicked() {
        dismiss();
        // listener is called without a null check, so the constructor must be given a non-null
        // RetryListener.
        listener.onRetry();
    }

    public interface RetryListener{
        void onRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_fail_tip_three;
    }
}
