/*
 * Reads ACache values through the context that TheoneSDKApplication keeps, falling back to the
 * manifest meta-data and caching what it finds there.
 */
package com.common.theone.utils.cache;

import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.utils.device.DDMHSystemUtil;
import com.common.theone.utils.string.StringUtils;

public class ACacheUtil {

    public static String getKeyValue(String cacheKey) {
        return ACache.get(TheoneSDKApplication.getContext()).getAsString(cacheKey);
    }

    /**
     * The cached value, else the manifest meta-data value, which is then cached.
     */
    public static String getKeyValueOrMetaWithPut(String cacheKey, String metaName) {
        String value = getKeyValue(cacheKey);
        if (StringUtils.isNotEmpty(value)) {
            return value;
        }
        value = DDMHSystemUtil.getKeyMetaValue(TheoneSDKApplication.getContext(), metaName);
        // Both checks reject null and "". DDMHSystemUtil gives "" when the meta-data is absent, so
        // nothing is cached, "" is returned, and the manifest is read again on the next call.
        if (StringUtils.isNotEmpty(value)) {
            ACache.get(TheoneSDKApplication.getContext()).put(cacheKey, value);
        }
        return value;
    }
}
