/*
 * Declares a Retrofit service with two GET calls that fetch ad configuration. Both take the same
 * four query parameters: two strings named versionName and sdkVersion, and two int values. Each
 * returns an RxJava Observable of a ResultBean wrapping its own config bean.
 */
package unnamed;

import com.torrivio.sdk.net.entity.AdRetryConfigBean;
import com.torrivio.sdk.net.entity.AdServiceConfigBean;
import com.torrivio.sdk.net.entity.ResultBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdConfigApi {
    /**
     * Retry configuration comes from the v2 path. With Retrofit's RxJava adapter, the request is
     * only sent once the returned Observable is subscribed.
     */
    @GET("advert-api/adRCservice/v2/config.do")
    Observable<ResultBean<AdRetryConfigBean>> getAdRetryConfig(@Query("versionName") String versionName,
                                                               @Query("sdkVersion") String sdkVersion,
                                                               @Query("effUserGroup") int effUserGroup,
                                                               @Query("effLaunchUser") int effLaunchUser);

    /**
     * Service configuration uses the v4 path with the same query parameters as the retry call.
     */
    @GET("advert-api/adservice/v4/config.do")
    Observable<ResultBean<AdServiceConfigBean>> getAdServiceConfig(@Query("versionName") String versionName,
                                                                   @Query("sdkVersion") String sdkVersion,
                                                                   @Query("effUserGroup") int effUserGroup,
                                                                   @Query("effLaunchUser") int effLaunchUser);
}
