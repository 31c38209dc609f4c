package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for a loaded Kuaishou native ad that the app draws itself (the stand-in loader never
 * makes one).
 */
public interface KsNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    String getAppName();

    String getAppIconUrl();

    List<KsImage> getImageList();

    int getMaterialType();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    String getAdDescription();

    int getInteractionType();
}
