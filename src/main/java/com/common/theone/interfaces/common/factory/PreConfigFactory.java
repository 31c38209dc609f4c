/*
 * Requests the preConfigs config with the common parameters. On success it puts each key and value
 * into PreAdConfigs on the main thread, before telling the callback. Unlike ConfigFactory, it does
 * not clear its holder first, so earlier values stay unless the new answer overrides them.
 */
package com.common.theone.interfaces.common.factory;

import com.common.theone.https.entity.PreAdConfigsBean;
import com.common.theone.interfaces.common.admodel.PreAdConfigs;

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
        requestConfig(api().loadPreAdConfigs(commonParams()), data -> {
            if (data.getConfigs() != null) {
                for (PreAdConfigsBean.ConfigBean config : data.getConfigs()) {
                    PreAdConfigs.getInstance().put(config.getKey(), config.getValue());
                }
            }
        }, callBack);
    }
}
