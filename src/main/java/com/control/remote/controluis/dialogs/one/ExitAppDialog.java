/*
 * Shows an exit confirmation dialog over a transparent window and reports the user's choice
 * through ExitListener. Clicks on both buttons go to onViewClicked, which first dismisses the
 * dialog and then calls onExit only for the tv_btn_match_tip_no button.
 */
package com.control.remote.controluis.dialogs.one;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;

/**
 * 退出应用
 */
public class ExitAppDialog extends BaseDialog {
    @BindView(R.id.fm_ad_container)
    public FrameLayout fmAdContainer;
    public ExitListener listener;

    public ExitAppDialog(@NonNull Context context, ExitListener linstener) {
        super(context);
        this.listener = linstener;
        // The window can be null, so the transparent background is set only when one exists; this
        // draws just the inflated layout, without the default dialog background.
        if (getWindow() != null)
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }



    @Override
    public void initView() {
        super.initView();

    }

    @OnClick({R.id.tv_btn_match_tip_no, R.id.tv_btn_match_tip_yes})
    public void onViewClicked(View view) {
        dismiss();

        // Only the tv_btn_match_tip_no id leads to onExit; the other bound button only closes the
        // dialog, and a null listener is skipped.
        if (view.getId() == R.id.tv_btn_match_tip_no) {
            if (listener != null) {
                listener.onExit();
            }
        }

    }

    public interface ExitListener {
        void onExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_app_one;
    }
}
