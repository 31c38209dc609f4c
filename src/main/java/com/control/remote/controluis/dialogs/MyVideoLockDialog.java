package com.control.remote.controluis.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.remote.base.ui.BaseDialog;

/**
 * Non-cancelable dialog showing the title passed to the constructor. Close dismisses it; lock only
 * notifies.
 */
public class MyVideoLockDialog extends BaseDialog {
    @BindView(2131231746)
    public TextView tvTitle;

    public VideoLockListener listener;
    public String title;

    public MyVideoLockDialog(@NonNull Context context, String title) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(android.R.color.transparent));
        }
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return 2131427413;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(title);
        setCancelable(false);
    }

    public void setListener(VideoLockListener listener) {
        this.listener = listener;
    }


    @OnClick({2131230893, 2131231690})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131230893:
                // The dialog is dismissed before onDismiss runs, so the listener sees it already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            case 2131231690:
                // A lock tap leaves the dialog open; closing it is up to the listener.
                if (listener != null) {
                    listener.onLockClick();
                }
                break;
        }
    }

    public interface VideoLockListener {
        void onLockClick();

        void onDismiss();
    }
}
