package com.theone.analytics.network.entity;

import java.util.Map;

/**
 * The A/B experiment plan: for each experiment asked for, the group this device is in.
 */
public class ABExpDataBean {
    private Map<String, String> plans;

    public Map<String, String> getPlans() {
        return plans;
    }
}
