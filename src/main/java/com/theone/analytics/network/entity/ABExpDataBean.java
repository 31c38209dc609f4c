package com.theone.analytics.network.entity;

/**
 * The A/B experiment plan that AnalyticsApi.loadExpPlan answers with; no code reads it.
 */
public class ABExpDataBean {
}
