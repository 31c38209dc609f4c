package unnamed;

import io.reactivex.internal.operators.flowable.FlowablePublishMulticast;

public abstract class MulticastProcessor<T> extends Flowable<T> implements SubscribingObserver<T>, Disposable {

    /**
     * Subclasses register subscriptions here and perform delivery in drain.
     */
    public abstract void addSubscription(final FlowablePublishMulticast.MulticastSubscription<T> ins);
    public abstract void drain();
}
