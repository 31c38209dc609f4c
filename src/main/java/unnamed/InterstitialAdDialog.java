/*
 * Shows an ad view that is already rendered inside the SDK's interstitial dialog layout, and tells
 * an optional listener when the close button dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrivio.sdk.R;

public class InterstitialAdDialog extends AlertDialogHelper {

    public CloseListener listener;

    public void showAdView(final Activity activity, View adView) {
        // Returns early when the activity is gone or closing, so no dialog is attached to a window
        // that is going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        showDialog(activity, R.layout.dialog_sdk_ad_interstitial_layout);
        FrameLayout adContainer = contentView.findViewById(R.id.adContainer);
        ImageView imgClose = contentView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                if (listener != null) listener.onClose();
            }
        });
        if (adContainer != null) {
            // Clears any earlier ad so a reused dialog holds only the new view; under Android
            // rules, addView throws if adView already has a parent.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
