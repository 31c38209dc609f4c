/*
 * Holds one Retrofit, built lazily, and hands out service proxies from it. It builds a new
 * Retrofit whenever ConfigUtils reports a different base URL, so a switch of base URL takes effect
 * at the next create call. requestData goes through create every time and returns a cold
 * Observable for a form-encoded POST to infrared/code.
 */
package unnamed;

import com.common.theone.utils.ConfigUtils;
import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's way to the backend: one Retrofit on ConfigUtils.getBaseUrl(), with Gson and RxJava 2.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private String baseUrl;
    private Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls still share one client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /** A service of the backend; the Retrofit is built again when the base URL has changed. */
    public synchronized <S> S create(Class<S> service) {
        // Read on every call. Retrofit's builder requires the URL to end with a slash, and a null
        // URL would throw at equals.
        String url = ConfigUtils.getBaseUrl();
        // A changed URL, for example a switch to a test server and back, builds a new Retrofit.
        // Proxies created before the switch keep the old one.
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        // Each call returns a new proxy, and none is cached here.
        return retrofit.create(service);
    }

    /**
     * Asks for the infrared code of one key (or air conditioner state code) of one infrared type
     * of a brand of a device.
     */
    public Observable<ResultBean<InfraredCodeDataBean>> requestData(String controlId, String brandId, String infraredTypeId, String key) {
        // Nothing is sent until the returned Observable is subscribed, which is how Retrofit's
        // RxJava 2 adapter behaves.
        return create(InfraredApi.class).requestInfraredCode(controlId, brandId, infraredTypeId, key);
    }

    public interface InfraredApi {
        /**
         * The path is resolved against the base URL. The fields go as form body pairs, and
         * Retrofit leaves out a field whose value is null.
         */
        @FormUrlEncoded
        @POST("infrared/code")
        Observable<ResultBean<InfraredCodeDataBean>> requestInfraredCode(@Field("controlId") String controlId,
                                                                         @Field("brandId") String brandId,
                                                                         @Field("infraredTypeId") String infraredTypeId,
                                                                         @Field("key") String key);
    }
}
