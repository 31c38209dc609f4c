package unnamed;

import com.torrivio.sdk.net.entity.AdRetryConfigBean;
import com.torrivio.sdk.net.entity.AdServiceConfigBean;
import com.torrivio.sdk.net.entity.ResultBean;

/**
 * Both endpoints take the same four query values; the retry config and the service config are
 * fetched separately and on different API versions.
 */
public interface AdConfigApi {
    /**
     * The retry config path differs from the service config path by more than its version number.
     */
    @d80("advert-api/adRCservice/v2/config.do")
    lr<ResultBean<AdRetryConfigBean>> getAdRetryConfig(@i80("versionName") String versionName,
                                                       @i80("sdkVersion") String sdkVersion,
                                                       @i80("effUserGroup") int effUserGroup,
                                                       @i80("effLaunchUser") int effLaunchUser);

    @d80("advert-api/adservice/v4/config.do")
    lr<ResultBean<AdServiceConfigBean>> getAdServiceConfig(@i80("versionName") String versionName,
                                                           @i80("sdkVersion") String sdkVersion,
                                                           @i80("effUserGroup") int effUserGroup,
                                                           @i80("effLaunchUser") int effLaunchUser);
}
