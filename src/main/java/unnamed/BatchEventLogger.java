/*
 * Queues analytics events onto an executor and, on the worker thread, turns each into a log
 * string, stores it, and either uploads at once when the stored count reaches the configured batch
 * size or schedules a later upload. flush forces an upload outside that path. The single instance
 * is created lazily by getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.theone.analytics.TheoneConfigure;
import com.theone.analytics.event.TheoneEvent;

/**
 * 将所有事件日志进行缓存，再次生成批量上报数据
 */
public final class BatchEventLogger extends BaseEventLogger {

    public static BatchEventLogger instance;

    /**
     * Lazily creates the one shared instance; callers receive it typed as the base class.
     */
    public static BaseEventLogger getInstance() {
        if (instance == null) {
            instance = new BatchEventLogger();
        }
        return instance;
    }


    /**
     * Wraps one event so that processEvent runs on the executor thread instead of the caller's
     * thread.
     */
    public class LogTask implements Runnable {

        public String eventName;

        public TheoneEvent event;

        public LogTask(String eventName, TheoneEvent event) {
            super();
            this.eventName = eventName;
            this.event = event;
        }

        @Override
        public void run() {
            processEvent(eventName, event);
        }
    }

    /**
     * 强制上报
     */
    @Override
    public void flush() {
        forceUpload();
    }

    /**
     * 在线程池中处理新添加的事件
     */
    @Override
    public void enqueue(String eventName, TheoneEvent event) {
        // Events are dropped silently when the executor is absent or shut down; nothing is kept
        // for later.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new LogTask(eventName, event));
        }
    }

    /**
     * 保存事件日志，如果达到每次上传的最大值则直接上传，
     * 如果没达到，就等待下次上传。
     */
    public void processEvent(String eventName, TheoneEvent event) {
        String log = buildLog(eventName, event);
        // A log that builds to an empty string is not stored and triggers no upload.
        if (!TextUtils.isEmpty(log)) {
            LogStore.getInstance().save(log);
            int maxCount = TheoneConfigure.getConfigOptions().getMaxBatchCount();
            long count = LogStore.getInstance().getCount();
            if (count == 0) {
                SdkLog.log("TheOneSDK", "localBatchLogList is empty --->");
                return;
            }
            // Example: with a max batch count of 50, the 50th stored log uploads at once unless an
            // upload is already running, while the 49th only schedules one.
            if (count >= maxCount) {
                SdkLog.log("TheOneSDK", " upload log realtime---> count: " + count);
                if (!uploading) {
                    //直接上传
                    uploadNow();
                }
            } else {
                scheduleUpload();
            }
        }
    }
}
