package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a loaded Kuaishou feed ad, a card Kuaishou renders (the stand-in loader never
 * makes one).
 */
public interface KsFeedAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onDislikeClicked();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);
}
