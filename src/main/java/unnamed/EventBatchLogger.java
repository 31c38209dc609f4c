/*
 * Collects analytics events and uploads them in batches. enqueue hands each event to the inherited
 * executor as a LogEventTask, whose run calls processEvent on that worker thread. processEvent
 * turns the event into a log string, saves it to LogStore and then calls uploadNow. flush forces
 * an upload of whatever is stored.
 */
package unnamed;

import android.text.TextUtils;

import com.theone.analytics.event.TheoneEvent;

/**
 * 用于收集事件日志，在后台线程中将其加入本地批量日志列表。
 */
public final class EventBatchLogger extends BaseEventLogger {
    public static EventBatchLogger instance;

    public static EventBatchLogger getInstance() {
        if (instance == null) {
            instance = new EventBatchLogger();
        }
        return instance;
    }

    @Override
    public void flush() {
        forceUpload();
    }


    @Override
    public void enqueue(String eventName, TheoneEvent event) {
        // If the executor is null or shut down, the event is dropped with no log or error.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new LogEventTask(eventName, event));
        }
    }

    public void processEvent(String eventName, TheoneEvent event) {
        final String log = buildLog(eventName, event);
        // A null or empty log string ends processing here, so nothing is saved or uploaded.
        if (TextUtils.isEmpty(log)) {
            return;
        }

        LogStore.getInstance().save(log);
        // Checked after save, so this branch runs only when LogStore did not keep the entry.
        if (LogStore.getInstance().getCount() == 0) {
            SdkLog.log("TheOneSDK", "localBatchLogList is empty --->");
            return;
        }

        uploadNow();
    }


    public class LogEventTask implements Runnable {
        public String eventName;

        public TheoneEvent event;

        public LogEventTask(String eventName, TheoneEvent event) {
            this.eventName = eventName;
            this.event = event;
        }

        @Override
        public void run() {
            processEvent(eventName, event);
        }

    }
}
