package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A copy of RxJava's Observer callbacks, which BaseObserver implements; observers elsewhere use
 * io.reactivex.Observer itself.
 */
public interface Observer2<T> extends Observer<T> {
  void onSubscribe(Disposable d);
  void onNext(T value);
  void onError(Throwable e);
  void onComplete();
}
