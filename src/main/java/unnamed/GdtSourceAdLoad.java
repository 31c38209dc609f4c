package unnamed;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;
import com.torrivio.sdk.source.BaseSourceAdLoad;

/**
 * Base of the GDT (Tencent) sources: init makes sure the GDT SDK is started with the source's app
 * id before the source loads.
 */
public abstract class GdtSourceAdLoad<T> extends BaseSourceAdLoad<T> {

    @Override
    public void init(Activity activity) {
        super.init(activity);
        try {
            GDTAdSdk.init(activity.getApplicationContext(), mSourceBean.getAppId());
        } catch (Exception ignore) {

        }
    }
}
