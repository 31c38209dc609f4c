/*
 * Keeps a retry budget of one per instance and checks a failed load's error code against a list
 * the server gives for each platform. A matching code uses up the budget until reset is called.
 */
package unnamed;

import android.text.TextUtils;

import com.torrivio.sdk.data.config.ConfigOperation;

/**
 * Decides whether a failed load is tried once more: the server lists, per network, the error
 * codes worth a retry (comma separated, under csj_retry_codes, gdt_retry_codes, kw_retry_codes).
 * A load is retried at most once until reset.
 */
public class RetryAdManager {
    public static final int MAX_RETRY_COUNT = 1;

    public int retryCount;

    public boolean isNeedRetry(String platform, int code) {
        // Once one retry has been granted, every later call refuses, even for a listed code.
        if (retryCount >= MAX_RETRY_COUNT) {
            return false;
        }
        // The key is the platform plus a suffix, so "gdt" looks up gdt_retry_codes. A missing or
        // empty entry means no retry.
        String retryCodes = ConfigOperation.getAdRetryConfigMap().get(platform + "_retry_codes");
        if (TextUtils.isEmpty(retryCodes)) {
            return false;
        }
        // Each entry is trimmed and compared as text, so "40020, 50001" matches the code 50001.
        for (String retryCode : retryCodes.split(",")) {
            if (TextUtils.equals(retryCode.trim(), String.valueOf(code))) {
                retryCount++;
                return true;
            }
        }
        return false;
    }

    public void reset() {
        retryCount = 0;
    }
}
