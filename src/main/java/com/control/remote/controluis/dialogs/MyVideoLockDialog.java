/*
 * Non-cancelable dialog that shows a caller-supplied title and offers a close icon and a lock
 * button, reporting each through VideoLockListener. The title is held from the constructor until
 * initView writes it into tvTitle. onViewClicked tells the two buttons apart by view id.
 */
package com.control.remote.controluis.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;

public class MyVideoLockDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public VideoLockListener listener;
    public String title;

    public MyVideoLockDialog(@NonNull Context context, String title) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(android.R.color.transparent));
        }
        // Stored rather than displayed here, because tvTitle is written only in initView after
        // super.initView() runs.
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_lock;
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


    @OnClick({R.id.iv_btn_close, R.id.tv_btn_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close dismisses first and then calls onDismiss, so the listener is notified once the
            // dialog is already closing.
            case R.id.iv_btn_close:
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            // Lock only notifies the listener; closing the dialog is left to it.
            case R.id.tv_btn_lock:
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
