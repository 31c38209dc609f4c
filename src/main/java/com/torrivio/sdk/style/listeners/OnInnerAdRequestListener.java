/*
 * Callback a group of sources uses to hand its result back to the style ad. AdShowManager reports
 * code -1 when no source in the group has an ad ready.
 */
package com.torrivio.sdk.style.listeners;

import com.torrivio.sdk.source.BaseSourceAdLoad;

/**
 * The outcome of one group of sources, told to the style ad that requested it: the loader chosen
 * to show, or the group's failure.
 */
public interface OnInnerAdRequestListener {
    void onAdLoaded(BaseSourceAdLoad adLoad);

    void onAdLoadFail(int code, String message);
}
