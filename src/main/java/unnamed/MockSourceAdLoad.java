/*
 * Stands in for an ad source and always reports failure with code -1, without contacting any
 * network.
 */
package unnamed;

import android.app.Activity;

import com.torrivio.sdk.source.BaseSourceAdLoad;

/**
 * Stands in for a source while an ad loaded earlier is still cached: the source is not asked, and
 * the load fails at once (on the main thread), so that the group picks the cached ad.
 */
public class MockSourceAdLoad extends BaseSourceAdLoad<MockSourceAdLoad> {

    @Override
    public void requestAd(Activity activity) {
        init(activity);
        // Posting instead of calling at once makes the failure arrive after requestAd has
        // returned, so the caller's own setup after the request finishes first.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseOnAdRequestListener.onAdLoadFail(-1, "mock request");
            }
        });
    }

    @Override
    public void destroy() {
    }
}
