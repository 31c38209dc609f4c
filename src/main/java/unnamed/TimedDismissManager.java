/*
 * Runs dismissal timeouts for Snackbar-style items on the main thread. Each TimedRecord holds a
 * weak reference to its DismissCallback and a duration. scheduleTimeout posts a delayed message
 * tagged with the record, and when it fires, handleTimeout sends a timeout dismissal only if the
 * record is still current or next. pauseTimeout and resumeTimeout cancel and repost the current
 * record's message. State is guarded by lock and shared through the instance from getInstance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public class TimedDismissManager {
    public static TimedDismissManager instance;
    
    public static TimedDismissManager getInstance() {
        if (instance == null) {
            instance = new TimedDismissManager();
        }
        return instance;
    }

    public static class TimedRecord {
        /**
         * Weak, so the manager does not keep a callback alive; once it is collected,
         * dispatchDismissed does nothing and returns false.
         */
        public WeakReference<DismissCallback> callback;
        public int duration;
        public boolean paused;

        public boolean matches(DismissCallback cb) {
            // Compares by identity, and a null callback never matches.
            return cb != null && callback.get() == cb;
        }
    }

    public interface DismissCallback {
        void onDismissed(int event);
    }
    
    public final Object lock = new Object();
    public TimedRecord current;
    public TimedRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        public boolean handleMessage(Message message) {
            // Only timeout messages (what 0) are handled; any other message is left to default
            // handling.
            if (message.what != 0) return false;
            TimedDismissManager.this.handleTimeout((TimedRecord) message.obj);
            return true;
        }
    });

    public final boolean dispatchDismissed(TimedRecord timedRecord, int event) {
        DismissCallback dismissCallback = timedRecord.callback.get();
        if (dismissCallback != null) {
            // Drops any pending timeout for this record, so it cannot fire a second time.
            this.handler.removeCallbacksAndMessages(timedRecord);
            dismissCallback.onDismissed(event);
            return true;
        }
        return false;
    }

    public void handleTimeout(TimedRecord timedRecord) {
        synchronized (this.lock) {
            if (this.current == timedRecord || this.next == timedRecord) {
                dispatchDismissed(timedRecord, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    public final boolean isCurrent(DismissCallback callback) {
        return this.current != null && this.current.matches(callback);
    }

    public void pauseTimeout(DismissCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                // A second pause is a no-op, since the message was already removed.
                if (!this.current.paused) {
                    this.current.paused = true;
                    this.handler.removeCallbacksAndMessages(this.current);
                }
            }
        }
    }

    public void resumeTimeout(DismissCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                if (this.current.paused) {
                    this.current.paused = false;
                    // Resuming posts the full duration again, not the time that was left.
                    scheduleTimeout(this.current);
                }
            }
        }
    }

    public final void scheduleTimeout(TimedRecord timedRecord) {
        int duration = timedRecord.duration;
        // An indefinite duration never gets a timeout.
        if (duration != Snackbar.LENGTH_INDEFINITE) {
            if (duration <= 0) {
                // Non-positive durations are presets: LENGTH_SHORT waits 1500 ms, and LENGTH_LONG
                // (0) or any other non-positive value waits 2750 ms. A positive value such as 4000
                // is used as milliseconds.
                if (duration == Snackbar.LENGTH_SHORT) {
                    duration = 1500;
                } else {
                    duration = 2750;
                }
            }
            // Removing the earlier message keeps at most one pending timeout per record.
            this.handler.removeCallbacksAndMessages(timedRecord);
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, timedRecord), duration);
        }
    }
}
