/*
 * Singleton that builds the ad server's config and retry-config requests as Observables. Each call
 * creates the AdConfigApi service through HttpManager.
 */
package unnamed;

import com.common.theone.https.HttpManager;
import com.common.theone.utils.ConfigUtils;
import com.torrivio.sdk.net.entity.AdRetryConfigBean;
import com.torrivio.sdk.net.entity.AdServiceConfigBean;
import com.torrivio.sdk.net.entity.BaseRequestParams;
import com.torrivio.sdk.net.entity.ResultBean;

import io.reactivex.Observable;

/**
 * The ad server's client: AdConfigApi on the backend's base URL, through the common SDK's
 * Retrofit (HttpManager), with the app's version name and the request's parameters.
 */
public class ApiClient {
    /**
     * Created eagerly when the class loads. The class holds no other state.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Observable<ResultBean<AdServiceConfigBean>> requestAdServiceConfig(BaseRequestParams params) {
        // Arguments go in this order: the app's version name, then the SDK version, user group and
        // launch-user values from params. getAdRetryConfig sends the same four values.
        return HttpManager.create(AdConfigApi.class).getAdServiceConfig(ConfigUtils.getVersionName(), params.getSdkVersion(),
                params.getEffUserGroup(), params.getEffLaunchUser());
    }

    public Observable<ResultBean<AdRetryConfigBean>> getAdRetryConfig(BaseRequestParams params) {
        return HttpManager.create(AdConfigApi.class).getAdRetryConfig(ConfigUtils.getVersionName(), params.getSdkVersion(),
                params.getEffUserGroup(), params.getEffLaunchUser());
    }
}
