// Stand-in for com.google.firebase.events.EventHandler (Firebase components, not served by the registry).
package com.google.firebase.events;

/** Receives the events it subscribed to. */
public interface EventHandler<T> {
    void handle(Event<T> event);
}
