/*
 * Static helpers that create random ids and read the app's label.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Session ids of the ad analytics and the app's name.
 */
public class AppUtils {

    /** A new id for one source's request. */
    public static String generateSessionId() {
        // A random UUID with its dashes removed, 32 hex characters long.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new id for one round of a placement's requests, shared by all its sources. */
    public static String generateReqAdSession() {
        // Same format as generateSessionId, made fresh on every call.
        return generateSessionId();
    }

    public static String getAppName(Context context) {
        // The application's label as loaded by the package manager.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
