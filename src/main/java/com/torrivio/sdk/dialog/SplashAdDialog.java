/*
 * Presents a full-screen splash ad dialog that closes itself after a five-second countdown,
 * reporting to an OnSplashAdEventListener. Each tick updates a seconds label and passes on the
 * remaining milliseconds. When time runs out it sends onAdTimeOver and dismisses, while the skip
 * control sends onAdClose and dismisses early. No show event is sent from this dialog. dismiss
 * cancels the countdown, so a skip is never followed by a time-over.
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
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;

/**
 * 开屏
 */
public class SplashAdDialog extends Dialog {

    public OnSplashAdEventListener splashAdListener;

    public TextView timeTextView;

    public SplashAdDialog(@NonNull Context context) {
        super(context, R.style.FullDialog);
        // The context must be an Activity, since it is cast for the owner.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_test_splash_ad);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        // Cancelling here keeps onAdTimeOver from firing after a skip; when called from onFinish,
        // the timer has already finished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    public CountDownTimer countDownTimer;

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        timeTextView = findViewById(R.id.tv_time);

        findViewById(R.id.rl_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (splashAdListener != null) {
                    splashAdListener.onAdClick();
                }
            }
        });

        findViewById(R.id.lly_skipe).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Skip always dismisses, and reports when a listener is set.
                if (splashAdListener != null) {
                    splashAdListener.onAdClose();
                }
                dismiss();
            }
        });

        // 5000 ms in total with 1000 ms ticks; with 4990 ms left the label shows 4s, because
        // integer division drops the fraction.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                timeTextView.setText(second + "s");
                if (splashAdListener != null) {
                    // The raw millisecond value is passed on, not the truncated seconds.
                    splashAdListener.onAdTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (splashAdListener != null) {
                    splashAdListener.onAdTimeOver();
                }
                // Closes automatically at the end, unlike the full-screen and reward dialogs,
                // which stay open until closed.
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public void setSplashAdListener(OnSplashAdEventListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }
}
