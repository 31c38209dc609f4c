/*
 * Gathers the app and device parameters that every backend call carries, and sends them through a
 * CommonApi service made by HttpManager. doActive and uploadSDKVersion return the Observable, and
 * the caller must subscribe to it. requestConfig, used by the subclasses, subscribes by itself: it
 * runs the request on the io scheduler and delivers on the main thread. It passes the payload
 * through a fill step that writes it into a holder before the callback fires.
 */
package com.common.theone.interfaces.common.factory;

import com.common.theone.https.CommonApi;
import com.common.theone.https.HttpManager;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.common.theone.model.AppSDKModel;
import com.common.theone.utils.ConfigUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * Asks HttpManager on every call, so the next request uses the current base URL.
     */
    protected CommonApi api() {
        return HttpManager.create(CommonApi.class);
    }

    /** The app and the device that every request speaks for. */
    protected Map<String, String> commonParams() {
        // Builds a fresh map on each call, so doActive and uploadSDKVersion can add their own keys
        // without touching other requests. The values are read from ConfigUtils when the request
        // is built.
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
        // Copied into an Object map because the body also carries values that are not strings,
        // such as the sdkList of AppSDKModel objects.
        Map<String, Object> body = new HashMap<String, Object>(commonParams());
        body.put("token", token);
        return api().doActive(body);
    }

    public Observable<ResultBean> uploadSDKVersion(List<AppSDKModel> appSDKList) {
        Map<String, Object> body = new HashMap<String, Object>(commonParams());
        body.put("sdkList", appSDKList);
        return api().uploadSDKVersion(body);
    }

    /**
     * Runs a config request; a successful answer's data goes to fill, then callBack.onSuccess() on
     * the main thread, anything else to callBack.onError(). callBack may be null.
     */
    protected <T> void requestConfig(Observable<ResultBean<T>> request, final Consumer<T> fill, final FactoryCallBack callBack) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResultBean<T>>() {
                    @Override
                    public void onNext(ResultBean<T> resultBean) {
                        // A non-zero code or a missing payload goes to onError(null), so
                        // callBack.onError fires and fill never runs with null data.
                        if (resultBean.getCode() != 0 || resultBean.getData() == null) {
                            onError(null);
                            return;
                        }
                        // A failure while copying the payload into a holder is turned into onError
                        // too, so the callback hears of it. The holder may then be left partly
                        // filled.
                        try {
                            fill.accept(resultBean.getData());
                        } catch (Exception e) {
                            onError(e);
                            return;
                        }
                        // onSuccess fires only after fill has finished, so a callback that reads
                        // AdConfigs or PreAdConfigs sees the new values.
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached both from RxJava, for example on a network failure, and directly
                        // from onNext, where e is null. The Throwable is never passed on to the
                        // callback.
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
    }
}
