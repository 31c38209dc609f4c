package com.theone.analytics.network.model;

/**
 * The request of AnalyticsApi.loadExpPlan (the A/B experiments asked for); no code makes one.
 */
public class ABRequestParams extends BaseSecurityCondition {
}
