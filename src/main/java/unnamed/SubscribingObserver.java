package unnamed;

/**
 * An {@link Observer} that is notified once its {@link Subscription} is available.
 *
 * @param <T> the value type
 */
public interface SubscribingObserver<T> extends Observer<T> {

  /**
   * Called once the Subscription has been established.
   *
   * @param subscription the established subscription
   */
  @Override
  void onSubscribe(Subscription subscription);

}
