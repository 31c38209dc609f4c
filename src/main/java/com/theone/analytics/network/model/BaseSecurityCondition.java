/*
 * Every field is read once, when the object is built, so a condition holds the values and the time
 * stamp of that moment.
 */
package com.theone.analytics.network.model;

import com.common.theone.utils.ConfigUtils;

/**
 * What every analytics request carries: the app, the device, and the signed time stamp (tt).
 */
public class BaseSecurityCondition {
    private final String productId = ConfigUtils.getProductId();
    private final String vestId = ConfigUtils.getVestId();
    private final String channel = ConfigUtils.getChannel();
    private final String versionName = ConfigUtils.getVersionName();
    private final String udid = ConfigUtils.getMd5Udid();
    private final String tt = ConfigUtils.getTT();
    private final long timestamp = System.currentTimeMillis();
}
