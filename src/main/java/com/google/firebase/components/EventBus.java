package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Local copy of Firebase components' EventBus delivery step (library not served): one handler,
 * keyed with its executor, receives the event.
 */
final class EventBus {

    static <T> void deliver(Map.Entry<EventHandler<T>, Executor> entry, Event<T> event) {
        entry.getKey().handle(event);
    }
}
