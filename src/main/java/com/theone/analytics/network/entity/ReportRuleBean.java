/*
 * There are no setters; TheoneConfigure ignores any value of 0 or less.
 */
package com.theone.analytics.network.entity;

/**
 * The backend's report rule: events per batch and seconds between uploads.
 */
public class ReportRuleBean {
    private int maxBatchCount;
    private int uploadInterval;

    public int getMaxBatchCount() {
        return maxBatchCount;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }
}
