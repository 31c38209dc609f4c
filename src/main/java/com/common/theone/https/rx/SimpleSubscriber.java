/*
 * Leaves onSubscribe and onComplete empty, so the Disposable is not kept.
 * BaseFactory.requestConfig makes one anonymous subclass per request.
 */
package com.common.theone.https.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer of one request's answer: subclasses take onNext and onError.
 */
public abstract class SimpleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
