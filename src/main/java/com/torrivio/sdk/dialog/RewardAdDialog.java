/*
 * Presents a full-screen rewarded-video ad dialog that reports to an OnVideoAdListener. show sends
 * onAdShow and starts a 40-second countdown on a seconds label. A reward control reports a
 * verified reward at any time, close sends onAdClose and dismisses, and the end of the countdown
 * reports the reward and then completion. dismiss cancels the countdown so no timer callbacks
 * arrive after closing.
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
 * 激励视频
 */
public class RewardAdDialog extends Dialog {
    public OnVideoAdListener videoAdListener;
    public TextView timeTextView;

    public RewardAdDialog(@NonNull Context context) {
        super(context, R.style.FullDialog);
        // The context must be an Activity, since it is cast for the owner.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_test_reward_ad);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        // Null until show has run.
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

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back press, so the dialog closes only through the close
                // control or a call to dismiss.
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
                if (videoAdListener != null) {
                    videoAdListener.onAdClick();
                }
            }
        });

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Close always dismisses, and reports when a listener is set.
                if (videoAdListener != null) {
                    videoAdListener.onAdClose();
                }
                dismiss();
            }
        });

        // Each tap reports onRewardVerify(true), so several taps, or a tap plus the countdown
        // ending, report the reward more than once.
        findViewById(R.id.tv_reward).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (videoAdListener != null) {
                    videoAdListener.onRewardVerify(true);
                }
            }
        });

        // Counts down 40 s in 1 s steps; with 12700 ms left the label shows 12s, because the
        // division truncates.
        countDownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                timeTextView.setText(second + "s");
            }

            @Override
            public void onFinish() {
                if (videoAdListener != null) {
                    // The reward is reported before completion. Both happen only when a listener
                    // is set; the label is hidden either way.
                    videoAdListener.onRewardVerify(true);
                    videoAdListener.onVideoComplete();
                }
                // Only the label is hidden at the end; the dialog stays open until closed.
                timeTextView.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    public void setVideoAdListener(OnVideoAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }
}
