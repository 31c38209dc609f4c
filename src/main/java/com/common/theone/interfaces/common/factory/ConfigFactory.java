package com.common.theone.interfaces.common.factory;

import com.common.theone.https.entity.AdConfigsBean;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.common.theone.interfaces.common.admodel.AdConfigs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the app config (ad switches and recommended links) into AdConfigs and
 * AdConfigRecommends.
 */
public class ConfigFactory extends BaseFactory {
    private static ConfigFactory instance;

    public static ConfigFactory getInstance() {
        if (instance == null) {
            instance = new ConfigFactory();
        }
        return instance;
    }

    /** Answers on the main thread; callBack may be null. */
    public void requestData(final FactoryCallBack callBack) {
        api().loadAdConfigs(commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResultBean<AdConfigsBean>>() {
                    @Override
                    public void onNext(ResultBean<AdConfigsBean> resultBean) {
                        if (resultBean.getCode() != 0 || resultBean.getData() == null) {
                            if (callBack != null) {
                                callBack.onError();
                            }
                            return;
                        }
                        AdConfigsBean data = resultBean.getData();
                        AdConfigs.getInstance().clear();
                        if (data.getAdConfigs() != null) {
                            for (AdConfigsBean.AdConfigBean config : data.getAdConfigs()) {
                                AdConfigs.getInstance().put(config.getKey(), config.isDisplay(), config.getType());
                            }
                        }
                        if (data.getRecommends() != null) {
                            for (AdConfigsBean.RecommendBean recommend : data.getRecommends()) {
                                AdConfigRecommends.getInstance().put(recommend.getKey(), recommend.getUrl());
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
