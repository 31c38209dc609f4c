package unnamed;

/**
 * 获取服务器数据
 */
public class NetworkRequestHelper extends BaseService {

    /**
     * Results and errors reach apiCallback after passing the shared response transformer.
     */
    public void requestData(String baseUrl, String httpKey, String inputJson,String jsonType, ApiCallback apiCallback) {
        RetrofitClient.getInstance().requestData(baseUrl, httpKey, inputJson,jsonType)
                .compose(ResponseTransformers.transformer(this))
                .subscribe(apiCallback);
    }
}
