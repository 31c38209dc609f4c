/*
 * Reads and writes booleans and ints in one private SharedPreferences file, reached through the
 * application context. Any Context can be passed, and every caller sees the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (consent, sound and vibration switches, splash ad counters), kept in one
 * SharedPreferences file.
 */
public class PreferenceUtils {
    private static final String FILE = "remote_control_prefs";

    private static SharedPreferences prefs(Context context) {
        // Always opens the same file under its fixed name, whichever Context is passed in.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // get right after the put already returns the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
