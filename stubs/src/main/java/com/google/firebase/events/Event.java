// Stand-in for com.google.firebase.events.Event (Firebase components, not served by the registry).
package com.google.firebase.events;

/** A payload published to the handlers of its type. */
public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
