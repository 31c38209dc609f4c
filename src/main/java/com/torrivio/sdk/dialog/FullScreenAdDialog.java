/*
 * Presents a full-screen ad dialog that reports its lifecycle to an OnVideoAdListener. show sends
 * onAdShow right away, a tap on the ad area sends onAdClick, and the skip control sends onAdClose
 * and then dismisses. A 40-second countdown updates a seconds label and sends onVideoComplete when
 * it ends. The listener has to be set before show, or the show event is missed. dismiss cancels
 * the countdown so no tick touches the views after closing.
 */
package com.torrivio.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrivio.sdk.R;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;

/**
 * 全屏广告
 */
public class FullScreenAdDialog extends Dialog {
    public OnVideoAdListener videoAdListener;
    public TextView timeTextView;
    public View lineView;

    /**
     * The context must be an Activity because it is cast for the owner; any other context throws
     * ClassCastException. Neither outside taps nor back can cancel the dialog.
     */
    public FullScreenAdDialog(@NonNull Context context) {
        super(context, R.style.FullDialog);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_test_full_ad);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        // The timer is still null if show never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    public CountDownTimer countDownTimer;

    @Override
    public void show() {
        super.show();

        if (videoAdListener != null) {
            videoAdListener.onAdShow();
        }

        // Stretches the window to fill the screen and removes the decor padding so the layout
        // reaches every edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back press (repeat count 0) so it is not handled further;
                // repeated events fall through to the default handling, which does not close the
                // dialog because it is not cancelable.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        timeTextView = findViewById(R.id.tv_time);
        lineView = findViewById(R.id.view_line);

        findViewById(R.id.rl_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoAdListener != null) {
                    videoAdListener.onAdClick();
                }
            }
        });

        findViewById(R.id.tv_skipe).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The close button always dismisses, and reports when a listener is set.
                if (videoAdListener != null) {
                    videoAdListener.onAdClose();
                }
                dismiss();
            }
        });

        // 40000 ms in total with 1000 ms ticks. At 39500 ms left the label reads 39s, because the
        // integer division drops the fraction.
        countDownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                timeTextView.setText(second + "s");
            }

            @Override
            public void onFinish() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoComplete();
                }
                // When the countdown ends the time label and the line beside it are hidden, but
                // the dialog stays open until the skip control is used.
                timeTextView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    public void setVideoAdListener(OnVideoAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }
}
