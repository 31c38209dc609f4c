/*
 * Adds the batch's log list to the common fields; the list is stored as given and not copied.
 */
package com.theone.analytics.network.model;

import java.util.List;

/**
 * One batch of event logs (each a JSON text made by the logger).
 */
public class EventBatchLogCondition extends BaseSecurityCondition {
    private final List<String> logList;

    public EventBatchLogCondition(List<String> logList) {
        this.logList = logList;
    }
}
