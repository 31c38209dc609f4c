package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.theone.base.TheoneSDKApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The event logs not yet uploaded, oldest first, kept in the app's preferences.
 */
public class LogStore {
    private static final String PREFERENCE_NAME = "theone_event_log";
    private static final String KEY_LOGS = "logs";
    private static LogStore instance;
    private List<String> logs;

    public static synchronized LogStore getInstance() {
        if (instance == null) {
            instance = new LogStore();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = TheoneSDKApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private List<String> logs() {
        if (logs == null) {
            logs = new ArrayList<>();
            SharedPreferences preferences = preferences();
            String saved = preferences == null ? null : preferences.getString(KEY_LOGS, null);
            if (saved != null) {
                List<String> savedLogs = new Gson().fromJson(saved, new TypeToken<List<String>>() {
                }.getType());
                logs.addAll(savedLogs);
            }
        }
        return logs;
    }

    private void persist() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_LOGS, new Gson().toJson(logs)).apply();
        }
    }

    public synchronized void save(String log) {
        logs().add(log);
        persist();
    }

    public synchronized long getCount() {
        return logs().size();
    }

    /** A copy of the kept logs, oldest first. */
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs());
    }

    /** Drops the oldest count logs (the ones an upload took). */
    public synchronized void remove(int count) {
        logs().subList(0, Math.min(count, logs().size())).clear();
        persist();
    }
}
