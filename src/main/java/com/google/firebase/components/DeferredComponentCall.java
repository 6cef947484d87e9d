package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Defers one of three calls until run() is invoked. The call is chosen by kind: 0 and 1 go to
 * ComponentRuntime, and any other value goes to EventBus.deliver.
 */
public final class DeferredComponentCall implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the casts for the given kind, or run() throws
     * ClassCastException.
     */
    public DeferredComponentCall(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComponentRuntime.updateOptional((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.addToSet((LazySet) first, (Provider) second);
                return;
            default:
                EventBus.deliver((Map.Entry) first, (Event) second);
                return;
        }
    }
}
