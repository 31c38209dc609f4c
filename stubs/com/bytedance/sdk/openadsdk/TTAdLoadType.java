package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's load type: LOAD is a load for a show now.
 */
public enum TTAdLoadType {
    LOAD
}
