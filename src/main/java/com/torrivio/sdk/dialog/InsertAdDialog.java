/*
 * Presents an interstitial ad dialog whose width comes from an AdSetting, and reports to an
 * OnAdEventListener. show sends onAdShow, a tap on the ad sends onAdClick, and the close image
 * dismisses the dialog and then sends onAdClose. Unlike the video dialogs it has no countdown.
 * setAdSetting must be called before show, because show reads the width from it.
 */
package com.torrivio.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.torrivio.sdk.R;
import com.torrivio.sdk.data.config.AdSetting;
import com.torrivio.sdk.style.listeners.OnAdEventListener;

import unnamed.DimensionUtils;

/**
 * 插屏
 */
public class InsertAdDialog extends Dialog {

    public AdSetting adSetting;
    public OnAdEventListener adEventListener;

    public InsertAdDialog(@NonNull Context context) {
        super(context, R.style.FullDialog);
        // The context has to be an Activity, since it is cast for the owner.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_test_insert_ad);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setAdSetting(AdSetting adSetting){
        this.adSetting = adSetting;
    }

    @Override
    public void show() {
        super.show();

        if (adEventListener != null) {
            adEventListener.onAdShow();
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The configured width is in dp and is converted to pixels by DimensionUtils; only the
        // width is set, and the height keeps the window's existing value.
        params.width = DimensionUtils.dp2px(getContext(),adSetting.getAdWidth());
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back press is consumed, so the close image is the only way out.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        findViewById(R.id.rl_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adEventListener != null) {
                    adEventListener.onAdClick();
                }
            }
        });

        findViewById(R.id.iv_skipe).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here dismiss runs before onAdClose, the reverse order of the other dialogs'
                // close handlers, so the listener sees a dialog that is already closed.
                dismiss();
                if (adEventListener != null) {
                    adEventListener.onAdClose();
                }
            }
        });
    }

    public void setAdEventListener(OnAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
