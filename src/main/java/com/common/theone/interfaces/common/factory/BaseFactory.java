package com.common.theone.interfaces.common.factory;

import com.common.theone.https.CommonApi;
import com.common.theone.https.HttpManager;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.model.AppSDKModel;
import com.common.theone.utils.ConfigUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The common SDK's requests to the backend; the config factories build on it.
 */
public class BaseFactory {
    private static BaseFactory instance;

    public static BaseFactory getInstance() {
        if (instance == null) {
            instance = new BaseFactory();
        }
        return instance;
    }

    protected CommonApi api() {
        return HttpManager.create(CommonApi.class);
    }

    /** The app and the device that every request speaks for. */
    protected Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("productId", ConfigUtils.getProductId());
        params.put("vestId", ConfigUtils.getVestId());
        params.put("channel", ConfigUtils.getChannel());
        params.put("versionName", ConfigUtils.getVersionName());
        params.put("versionCode", ConfigUtils.getVersionCode());
        params.put("sdkVersion", ConfigUtils.getComSDKVersion());
        params.put("udid", ConfigUtils.getMd5Udid());
        params.put("phoneType", ConfigUtils.getPhoneType());
        return params;
    }

    public Observable<ResultBean> doActive(String token) {
        Map<String, Object> body = new HashMap<String, Object>(commonParams());
        body.put("token", token);
        return api().doActive(body);
    }

    public Observable<ResultBean> uploadSDKVersion(List<AppSDKModel> appSDKList) {
        Map<String, Object> body = new HashMap<String, Object>(commonParams());
        body.put("sdkList", appSDKList);
        return api().uploadSDKVersion(body);
    }
}
