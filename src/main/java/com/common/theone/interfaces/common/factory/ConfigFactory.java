/*
 * Requests the adConfigs config with the common parameters. On success it replaces every ad switch
 * in AdConfigs and adds or updates each recommended link in AdConfigRecommends. The fill runs on
 * the main thread, before callBack.onSuccess.
 */
package com.common.theone.interfaces.common.factory;

import com.common.theone.https.entity.AdConfigsBean;
import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.common.theone.interfaces.common.admodel.AdConfigs;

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
        requestConfig(api().loadAdConfigs(commonParams()), data -> {
            // Clearing first makes AdConfigs match the latest answer exactly. AdConfigRecommends
            // is never cleared, so links from earlier answers stay.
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
        }, callBack);
    }
}
