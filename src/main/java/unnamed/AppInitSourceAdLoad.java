/*
 * Ad source loader that, after the superclass init, also initializes the ad SDK with the
 * application and this source's app id, ignoring any exception.
 */
package unnamed;

import android.app.Activity;

import com.torrivio.sdk.source.BaseSourceAdLoad;

/**
 * 需要在SDK初始化时进行初始化操作的广告源
 */
public abstract class AppInitSourceAdLoad<T> extends BaseSourceAdLoad<T> {

    @Override
    public void init(Activity activity) {
        super.init(activity);
        try {
            AdSdkInitializer.init(activity.getApplication(), mSourceBean.getAppId());
        } catch (Exception ignore) {

        }
    }

}
