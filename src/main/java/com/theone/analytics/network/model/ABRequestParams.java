package com.theone.analytics.network.model;

import java.util.List;

/**
 * Asks for the groups of the named A/B experiments.
 */
public class ABRequestParams extends BaseSecurityCondition {
    private final List<String> expCodes;

    public ABRequestParams(List<String> expCodes) {
        this.expCodes = expCodes;
    }
}
