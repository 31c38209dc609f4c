package unnamed;

import com.common.theone.utils.ConfigUtils;
import com.torrivio.sdk.net.entity.AdRetryConfigBean;
import com.torrivio.sdk.net.entity.AdServiceConfigBean;
import com.torrivio.sdk.net.entity.BaseRequestParams;
import com.torrivio.sdk.net.entity.ResultBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad server's client: AdConfigApi through Retrofit, on the backend's base URL
 * (ConfigUtils.getBaseUrl). The service is made again when that URL changes.
 */
public class ApiClient {
    private static ApiClient instance;

    private String baseUrl;
    private AdConfigApi adConfigApi;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private synchronized AdConfigApi api() {
        String url = ConfigUtils.getBaseUrl();
        if (adConfigApi == null || !url.equals(baseUrl)) {
            baseUrl = url;
            adConfigApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AdConfigApi.class);
        }
        return adConfigApi;
    }

    public Observable<ResultBean<AdServiceConfigBean>> requestAdServiceConfig(BaseRequestParams params) {
        return api().getAdServiceConfig(ConfigUtils.getVersionName(), params.getSdkVersion(), params.getEffUserGroup(), params.getEffLaunchUser());
    }

    public Observable<ResultBean<AdRetryConfigBean>> getAdRetryConfig(BaseRequestParams params) {
        return api().getAdRetryConfig(ConfigUtils.getVersionName(), params.getSdkVersion(), params.getEffUserGroup(), params.getEffLaunchUser());
    }
}
