package com.common.theone.interfaces.common.factory;

import com.common.theone.https.entity.PreAdConfigsBean;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.common.theone.interfaces.common.admodel.PreAdConfigs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the config read before the user has agreed (the web pages' addresses) into
 * PreAdConfigs.
 */
public class PreConfigFactory extends BaseFactory {
    private static PreConfigFactory instance;

    public static PreConfigFactory getInstance() {
        if (instance == null) {
            instance = new PreConfigFactory();
        }
        return instance;
    }

    /** Answers on the main thread; callBack may be null. */
    public void requestData(final FactoryCallBack callBack) {
        api().loadPreAdConfigs(commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResultBean<PreAdConfigsBean>>() {
                    @Override
                    public void onNext(ResultBean<PreAdConfigsBean> resultBean) {
                        if (resultBean.getCode() != 0 || resultBean.getData() == null) {
                            if (callBack != null) {
                                callBack.onError();
                            }
                            return;
                        }
                        if (resultBean.getData().getConfigs() != null) {
                            for (PreAdConfigsBean.ConfigBean config : resultBean.getData().getConfigs()) {
                                PreAdConfigs.getInstance().put(config.getKey(), config.getValue());
                            }
                        }
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
    }
}
