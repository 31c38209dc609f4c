/*
 * Keeps the parameters in insertion order; enum and info values share one map, so a key put twice
 * keeps the later value, whatever its kind.
 */
package com.theone.analytics.event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one analytics event: enum values (dimensions) and info values, each under its
 * key.
 */
public class TheoneEvent {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void putEnum(String key, String value) {
        params.put(key, value);
    }

    public void putInfo(String key, String value) {
        params.put(key, value);
    }

    public void putAll(TheoneEvent event) {
        params.putAll(event.params);
    }

    public void remove(String key) {
        params.remove(key);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
