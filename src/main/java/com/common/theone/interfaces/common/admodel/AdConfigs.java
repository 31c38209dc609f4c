/*
 * Keeps two parallel maps that put fills together, so a key is in both or in neither.
 * ConfigFactory clears them, then puts every switch from each answer. For a missing key,
 * isAdConfigsDisplay(key) gives false and getAdConfigsType gives 0.
 */
package com.common.theone.interfaces.common.admodel;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad switches of the app config: for each key whether it is on, and its type.
 */
public class AdConfigs {
    private static final AdConfigs INSTANCE = new AdConfigs();
    private final Map<String, Boolean> display = new HashMap<>();
    private final Map<String, Integer> types = new HashMap<>();

    public static AdConfigs getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, boolean isDisplay, int type) {
        display.put(key, isDisplay);
        types.put(key, type);
    }

    public synchronized void clear() {
        display.clear();
        types.clear();
    }

    /**
     * Not synchronized itself, but the two-argument form it calls is.
     */
    public boolean isAdConfigsDisplay(String key) {
        return isAdConfigsDisplay(key, false);
    }

    public synchronized boolean isAdConfigsDisplay(String key, boolean defValue) {
        Boolean value = display.get(key);
        return value == null ? defValue : value;
    }

    public synchronized int getAdConfigsType(String key) {
        Integer value = types.get(key);
        return value == null ? 0 : value;
    }
}
