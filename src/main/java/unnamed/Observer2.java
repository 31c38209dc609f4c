package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Consumer callbacks that PublishSubscriber implements to relay upstream events.
 */
public interface Observer2<T> extends Observer<T> {
  void onSubscribe(Disposable d);
  void onNext(T value);
  void onError(Throwable e);
  void onComplete();
}
