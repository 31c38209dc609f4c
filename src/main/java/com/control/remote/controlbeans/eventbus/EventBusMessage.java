/*
 * An immutable text payload: the message is fixed at construction, so receivers of a posted event
 * cannot change it for each other.
 */
package com.control.remote.controlbeans.eventbus;

/**
 * A message posted on the EventBus, such as "matchInfraredCodeSuccess" once a remote is saved.
 */
public class EventBusMessage {
    private final String message;

    public EventBusMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
