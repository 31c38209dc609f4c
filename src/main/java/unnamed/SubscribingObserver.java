package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A {@link Subscriber} that is notified once its {@link Subscription} is available.
 *
 * @param <T> the value type
 */
public interface SubscribingObserver<T> extends Subscriber<T> {

  /**
   * Called once the Subscription has been established.
   *
   * @param subscription the established subscription
   */
  @Override
  void onSubscribe(Subscription subscription);

}
