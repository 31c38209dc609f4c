package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the user segment (age, gender, channel ...) an app hands the mediation SDK.
 */
public class GMConfigUserInfoForSegment {
}
