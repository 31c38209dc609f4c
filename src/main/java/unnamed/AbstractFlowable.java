/*
 * Runs a subscription through the RxJava plugin hooks before handing it to the subclass's
 * subscribeActual. A NullPointerException passes through unchanged. Any other non-fatal failure
 * goes to the global error handler and is then thrown wrapped in a NullPointerException.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class AbstractFlowable implements Publisher {

    /**
     * The returned exception has ex as its cause, so the original failure can still be reached
     * through getCause().
     */
    public static NullPointerException newNullPointerException(Throwable ex) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");

        npe.initCause(ex);
        return npe;
    }

    @Override
    public final void subscribe(Subscriber s) {
        ObjectHelper.requireNonNull(s, "s is null");
        try {
            // The hook gets a Flowable view of this source and may replace the subscriber;
            // subscribeActual receives whatever the hook returns.
            subscribeActual(RxJavaPlugins.onSubscribe(Flowable.fromPublisher(this), s));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable e) {
            // Fatal errors, as judged by throwIfFatal, are rethrown here and never reach the
            // plugin error handler.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // rethrown wrapped, as subscribe() declares no checked exceptions
            throw newNullPointerException(e);
        }
    }

    public abstract void subscribeActual(Subscriber s);
}
