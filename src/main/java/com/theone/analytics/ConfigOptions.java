/*
 * A mutable holder whose defaults of 10 events and 30 seconds stay in force until a report rule
 * arrives; TheoneConfigure keeps a single shared instance.
 */
package com.theone.analytics;

/**
 * How events are uploaded: a batch goes at once when it holds maxBatchCount events, otherwise
 * after uploadInterval seconds. The backend's report rule sets both.
 */
public class ConfigOptions {
    private int maxBatchCount = 10;
    private int uploadInterval = 30;

    public int getMaxBatchCount() {
        return maxBatchCount;
    }

    public void setMaxBatchCount(int maxBatchCount) {
        this.maxBatchCount = maxBatchCount;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }

    public void setUploadInterval(int uploadInterval) {
        this.uploadInterval = uploadInterval;
    }
}
