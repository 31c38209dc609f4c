package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservablePublish;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that forwards upstream events to the currently registered inner disposables.
 * @param <T> the type of the values
 */

public final class PublishSubscriber<T> implements Observer2<T>, Disposable {
    /** This array is immutable. */
    public static final ObservablePublish.InnerDisposable[] EMPTY_SUBSCRIBERS = new ObservablePublish.InnerDisposable[0];
    /** This array is immutable. */
    public static final ObservablePublish.InnerDisposable[] TERMINATED_SUBSCRIBERS = new ObservablePublish.InnerDisposable[0];

    public AtomicReference<PublishSubscriber<T>> current;
    public AtomicReference<ObservablePublish.InnerDisposable<T>[]> subscribers;

    public AtomicReference<Disposable> upstream;

    /**
     * Copy-on-write removal. It retries when another thread swapped the array, and returns if
     * inner is absent or the array is empty or terminated.
     */
    public void remove(ObservablePublish.InnerDisposable<T> inner) {
        for (;;) {
            ObservablePublish.InnerDisposable[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i].equals(inner)) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            ObservablePublish.InnerDisposable[] b;
            if (n == 1) {
                // Reuses the shared empty array. Both constants are length 0 and are told apart
                // only by identity.
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new ObservablePublish.InnerDisposable[n - 1];
                // Copies around index j. Removing index 1 of 3 keeps a[0] and a[2].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // The get is a cheap early exit. getAndSet makes sure only one caller disposes upstream.
        if (subscribers.get() != TERMINATED_SUBSCRIBERS) {
            ObservablePublish.InnerDisposable<T>[] a = subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
            if (a != TERMINATED_SUBSCRIBERS) {
                // Clears current only if it still points to this instance.
                current.compareAndSet(this, null);

                DisposableHelper.dispose(upstream);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return subscribers.get() == TERMINATED_SUBSCRIBERS;
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.setOnce(this.upstream, s);
    }

    @Override
    public void onNext(T t) {
        // Iterates a snapshot, so adds or removes during delivery affect only later values.
        for (ObservablePublish.InnerDisposable<T> inner : subscribers.get()) {
            inner.child.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        current.compareAndSet(this, null);

        ObservablePublish.InnerDisposable<T>[] a = subscribers.getAndSet(TERMINATED_SUBSCRIBERS);

        // With no subscribers the error goes to RxJavaPlugins rather than being dropped.
        if (a.length != 0) {
            for (ObservablePublish.InnerDisposable<T> inner : a) {
                inner.child.onError(e);
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        current.compareAndSet(this, null);

        // Terminates first, so later removes see an empty array and return.
        for (ObservablePublish.InnerDisposable<T> inner : subscribers.getAndSet(TERMINATED_SUBSCRIBERS)) {
            inner.child.onComplete();
        }
    }
}
