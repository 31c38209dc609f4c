package unnamed;

import com.jakewharton.rxrelay.RelaySubscriptionManager;

/**
 * Relay that emits every received item to the observers subscribed at that moment.
 *
 * @param <T>
 *          the type of items observed and emitted by the relay
 */
public class RelaySubject<T> extends Relay<T, T> {
    /**
     * Creates and returns a new {@code RelaySubject}.
     *
     * @param <T> the value type
     * @return the new RelaySubject
     */
    public static <T> RelaySubject<T> create() {
        // The same manager serves as both the OnSubscribe and the observer list, so new
        // subscribers land in the list that call() iterates.
        RelaySubscriptionManager<T> state = new RelaySubscriptionManager<T>();
        return new RelaySubject<T>(state, state);
    }

    public final RelaySubscriptionManager<T> subscriptionManager;

    public RelaySubject(Observable.OnSubscribe<T> onSubscribe, RelaySubscriptionManager<T> subscriptionManager) {
        super(onSubscribe);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public boolean hasObservers() {
        // True only while at least one observer is subscribed.
        return subscriptionManager.observers().length > 0;
    }

    @Override
    public void call(T t) {
        // Each item goes only to the observers present right now, with no replay; with no
        // observers the item is dropped.
        for (RelaySubscriptionManager.RelayObserver<T> o : subscriptionManager.observers()) {
            o.onNext(t);
        }
    }
}
