/*
 * Shows an inflated layout as a full-width AlertDialog with a transparent background. The dialog,
 * its content view and an optional countdown timer sit in public fields so callers can reach them,
 * and dismissDialog also cancels that timer.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.torrivio.sdk.R;

public class AlertDialogHelper {

    public AlertDialog dialog;

    public View contentView;


    /**
     * Works before showDialog has run, since the dialog and the timer are each null-checked.
     */
    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
        cancelCountDown();
    }

    /**
     * Each call builds a new dialog and overwrites dialog and contentView, so an earlier dialog
     * can no longer be reached through dismissDialog.
     */
    public void showDialog(final Activity act, @LayoutRes int layoutResId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(act, R.style.Theme_Transparent));
        contentView = LayoutInflater.from(act).inflate(layoutResId, null);

        builder.setView(contentView);
        dialog = builder.create();

        // 点外面除不取消
        dialog.setCancelable(true);
        // Back still dismisses the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        /**
         * 设置透明背景
         */
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /**
         * 去掉默认背景的内边距
         */
        window.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT width plus the zeroed decor padding lets the layout span the whole window
        // width, with its height set by its content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();

    }


    /**
     * Never assigned in this class; cancelCountDown and dismissDialog only cancel it.
     */
    public CountDownTimer countDownTimer;

    public void cancelCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
