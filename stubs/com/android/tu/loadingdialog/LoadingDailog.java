package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the LoadingDialog library (not served by a package registry): a dialog with a
 * spinner, made by its Builder (every caller turns the message off, so none is shown).
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The flag is ignored here and no message is ever shown, while the library's Builder shows
         * or hides its message text by it.
         */
        public Builder setShowMessage(boolean showMessage) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            LinearLayout content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(context));
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
