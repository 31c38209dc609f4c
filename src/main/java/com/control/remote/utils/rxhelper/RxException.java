/*
 * One constructor takes a message; the other wraps a cause and uses the cause's toString as the
 * message, so the text shows the cause's class and message.
 */
package com.control.remote.utils.rxhelper;

/**
 * A failed request as the callbacks see it: the backend's message for a refused request, or the
 * network error that stopped it.
 */
public class RxException extends Exception {

    public RxException(String message) {
        super(message);
    }

    public RxException(Throwable cause) {
        super(cause.toString(), cause);
    }
}
