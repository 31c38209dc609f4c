/*
 * Holds one process-wide map from key to value, filled by PreConfigFactory. It is never cleared,
 * so keys missing from a later answer keep their old value.
 */
package com.common.theone.interfaces.common.admodel;

import java.util.HashMap;
import java.util.Map;

/**
 * The config read before the user has agreed (the web pages' addresses): a value for each key.
 */
public class PreAdConfigs {
    private static final PreAdConfigs INSTANCE = new PreAdConfigs();
    private final Map<String, String> values = new HashMap<>();

    public static PreAdConfigs getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getValue(String key, String defValue) {
        String value = values.get(key);
        // An empty value counts as missing: getValue(k, "d") returns "d" both when k was never put
        // and when k was put with an empty string.
        return value == null || value.isEmpty() ? defValue : value;
    }
}
