package unnamed;

/**
 * Consumer callbacks that PublishSubscriber implements to relay upstream events.
 */
public interface Observer2<T> {
  void onSubscribe(Disposable d);
  void onNext(T value);
  void onError(Throwable e);
  void onComplete();
}
