/*
 * RxJava Observer that turns one request's stream into two callbacks. The subscribe and complete
 * events are ignored.
 */
package unnamed;

import com.control.remote.utils.rxhelper.RxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one request's outcome: onSuccess with the answer, or onFailure with the error as an
 * RxException.
 */
public abstract class ApiCallback<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(RxException exception);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Called for every emitted item. A stream that emits more than once calls onSuccess more
        // than once.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An RxException passes through as is; any other throwable is wrapped, so onFailure always
        // receives an RxException.
        onFailure(e instanceof RxException ? (RxException) e : new RxException(e));
    }

    @Override
    public void onComplete() {
    }
}
