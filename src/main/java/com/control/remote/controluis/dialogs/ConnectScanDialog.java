/*
 * Shows a non-cancelable scanning dialog that runs a 6.5-second countdown, cycling loading dots
 * while the Lottie scan animation plays. When the countdown ends it stops the animation, swaps the
 * title and reveals the lock button. initView creates and starts the timer, and dismiss cancels it
 * so its callbacks stop. Taps on the lock button go through onViewClicked to the listener supplied
 * by setListener.
 */
package com.control.remote.controluis.dialogs;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.control.remote.R;
import com.control.remote.base.ui.BaseDialog;

public class ConnectScanDialog extends BaseDialog {
    @BindView(R.id.tv_title_loading)
    public TextView tvTitleLoading;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.lottie_scan)
    public LottieAnimationView lottieAnimal;

    @BindView(R.id.tv_btn_lock)
    public TextView tvBtnLock;

    public OnLockClickListener listener;
    public CountDownTimer countDownTimer;


    public ConnectScanDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // The transparent window background leaves only the layout's own drawing visible
            // instead of the default dialog frame.
            getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(android.R.color.transparent));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect_scan;
    }

    @Override
    public void initView() {
        super.initView();

        // Back presses cannot close the dialog, so it stays up until code dismisses it.
        setCancelable(false);
        // 6500 ms in 200 ms steps gives about 32 ticks, and the first tick fires at start with
        // about 6500 ms remaining.
        countDownTimer = new CountDownTimer(6500, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Cycles the loading dots once per second
                String text = "...";
                // Whole seconds left pick the text: 6 gives 0 and "...", 5 gives 2 and ".", 4
                // gives 1 and "..", then 3 gives "..." again, so the dots step three, one, two.
                switch ((int) (millisUntilFinished / 1000) % 3) {
                    case 1:
                        text = "..";
                        break;
                    case 2:
                        text = ".";
                        break;
                }
                tvTitleLoading.setText(text);
            }

            @Override
            public void onFinish() {
                // Runs once when the countdown reaches zero, unless dismiss cancelled the timer
                // first.
                lottieAnimal.cancelAnimation();
                tvTitle.setText("设备扫描完毕");
                tvBtnLock.setVisibility(View.VISIBLE);
                tvTitleLoading.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    public void setListener(OnLockClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_btn_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_lock:
                // With no listener set, a tap does nothing, and the dialog does not dismiss itself
                // here in either case.
                if (listener != null) {
                    listener.onLockClick();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is only created in initView, so this check covers a dismissal before that
        // runs; cancelling stops later onTick and onFinish calls from touching the views.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnLockClickListener {
        void onLockClick();
    }
}
