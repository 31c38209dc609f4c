/*
 * Fetches data for the given ids and key through the shared Retrofit client. Responses go through
 * this service's transformer before reaching the callback.
 */
package unnamed;

/**
 * 获取服务器数据
 */
public class NetworkRequestHelper extends BaseService {

    public void requestData(String controlId, String brandId, String infraredTypeId,String key, ApiCallback apiCallback) {
        RetrofitClient.getInstance().requestData(controlId, brandId, infraredTypeId,key)
                .compose(ResponseTransformers.transformer(this))
                .subscribe(apiCallback);
    }
}
