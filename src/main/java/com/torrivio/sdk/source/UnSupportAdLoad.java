/*
 * Fails every request through the base loader's listener, with code -1 and the platform named in
 * the message.
 */
package com.torrivio.sdk.source;

import android.app.Activity;

/**
 * Stands for a source whose network has no loader for the placement's style (or an unknown
 * network): it answers at once, on the main thread, that it has no ad.
 */
public class UnSupportAdLoad extends BaseSourceAdLoad<UnSupportAdLoad> {

    @Override
    public void requestAd(Activity activity) {
        init(activity);
        // Posting keeps the failure asynchronous, so the caller hears it after requestAd returns,
        // as it would after a real load.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseOnAdRequestListener.onAdLoadFail(-1, "unsupported platform: " + getAdPlatform());
            }
        });
    }

    @Override
    public void destroy() {
    }
}
