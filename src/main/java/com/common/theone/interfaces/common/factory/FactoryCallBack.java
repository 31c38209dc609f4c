/*
 * BaseFactory.requestConfig calls both methods on the main thread.
 */
package com.common.theone.interfaces.common.factory;

/**
 * Told when a factory's request has filled its holders, or has failed.
 */
public interface FactoryCallBack {
    void onSuccess();

    void onError();
}
