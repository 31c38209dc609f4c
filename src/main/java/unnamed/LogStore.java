/*
 * Keeps a list of event log strings that is loaded from one preferences entry, stored as a JSON
 * array, the first time any method needs it, and the whole list is written back after every
 * change. Every public method is synchronized on the single instance, so a save cannot land
 * between reading getLogs and calling remove. New logs go on the end, so remove(n) after reading n
 * logs drops only those n.
 */
package unnamed;

import com.common.theone.utils.data.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The event logs not yet uploaded, oldest first, kept in the SDK's preferences.
 */
public class LogStore {
    private static final String KEY_LOGS = "theone_event_log";
    private static LogStore instance;
    private List<String> logs;

    public static synchronized LogStore getInstance() {
        if (instance == null) {
            instance = new LogStore();
        }
        return instance;
    }

    /**
     * Loads only once. A missing entry leaves the list empty. Callers must hold the instance lock,
     * and every public method does.
     */
    private List<String> logs() {
        if (logs == null) {
            logs = new ArrayList<>();
            String saved = PreferencesUtils.getString(KEY_LOGS);
            if (saved != null) {
                List<String> savedLogs = new Gson().fromJson(saved, new TypeToken<List<String>>() {
                }.getType());
                logs.addAll(savedLogs);
            }
        }
        return logs;
    }

    private void persist() {
        PreferencesUtils.putString(KEY_LOGS, new Gson().toJson(logs));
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
        // Clearing the subList view shrinks the backing list in place. A count larger than the
        // size clears everything: remove(5) with 3 kept leaves none.
        logs().subList(0, Math.min(count, logs().size())).clear();
        persist();
    }
}
