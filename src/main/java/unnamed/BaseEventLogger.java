package unnamed;

import android.text.TextUtils;

import com.common.theone.https.HttpManager;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.google.gson.Gson;
import com.theone.analytics.TheoneConfigure;
import com.theone.analytics.event.TheoneEvent;
import com.theone.analytics.network.model.EventBatchLogCondition;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * The event logger: events are turned into log lines on one background thread, kept in the
 * LogStore, and uploaded in batches to the backend (AnalyticsApi.addBatchLog).
 */
public abstract class BaseEventLogger {

    protected final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** True while a batch is on its way; it ends when the backend answers or the request fails. */
    protected volatile boolean uploading;

    private ScheduledFuture<?> scheduledUpload;

    /** Uploads the kept events now. */
    public abstract void flush();

    /** Takes one event; it is handled on the logger's thread. */
    public abstract void enqueue(String eventName, TheoneEvent event);

    /** One event as a JSON line; "" for an event with no name. */
    protected String buildLog(String eventName, TheoneEvent event) {
        if (TextUtils.isEmpty(eventName)) {
            return "";
        }
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("eventId", eventName);
        log.put("time", System.currentTimeMillis());
        log.put("params", event.getParams());
        return new Gson().toJson(log);
    }

    /** Uploads on the logger's thread, after the events queued before. */
    protected void forceUpload() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                uploadNow();
            }
        });
    }

    /** Uploads after the report rule's interval, unless an upload is already waiting. */
    protected void scheduleUpload() {
        if (scheduledUpload != null && !scheduledUpload.isDone()) {
            return;
        }
        scheduledUpload = executor.schedule(new Runnable() {
            @Override
            public void run() {
                uploadNow();
            }
        }, TheoneConfigure.getConfigOptions().getUploadInterval(), TimeUnit.SECONDS);
    }

    /**
     * Sends every kept log as one batch, unless a batch is on its way; the logs leave the store
     * once the backend accepts them, and those kept meanwhile follow.
     */
    protected void uploadNow() {
        final List<String> logs = LogStore.getInstance().getLogs();
        if (uploading || logs.isEmpty()) {
            return;
        }
        AnalyticsApi api = HttpManager.create(AnalyticsApi.class);
        uploading = true;
        api.addBatchLog(new EventBatchLogCondition(logs))
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (resultBean.getCode() == 0) {
                            LogStore.getInstance().remove(logs.size());
                        }
                        uploading = false;
                        // Logs kept while this batch was on its way go in the next one.
                        if (LogStore.getInstance().getCount() >= TheoneConfigure.getConfigOptions().getMaxBatchCount()) {
                            forceUpload();
                        } else if (LogStore.getInstance().getCount() > 0) {
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    scheduleUpload();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SdkLog.log("TheOneSDK", "upload log failed---> " + e);
                        uploading = false;
                    }
                });
    }
}
