/*
 * Passes a Single's success and error signals straight to a downstream observer while storing the
 * upstream Disposable in a shared AtomicReference, so the owner of that reference can dispose the
 * subscription.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Just forwards the SingleObserver events and keeps track of the
 * disposable
 * @param <T> the value type
 */
public final class ForwardingSingleObserver<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> disposableRef;

    public final SingleObserver<? super T> downstream;

    public ForwardingSingleObserver(AtomicReference<Disposable> disposableRef,
                                    SingleObserver<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace stores the new Disposable without disposing the old one, and disposes the new
        // one if the reference is already disposed; downstream.onSubscribe is never called.
        DisposableHelper.replace(disposableRef, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
