/*
 * A static flag that is false until some code sets it; it lasts for the life of the process.
 */
package com.torrivio.sdk.data.config;

/**
 * Which ad networks have been initialised in this process.
 */
public class AdInitConfig {
    public static boolean PLATFORM_KS_INIT;
}
