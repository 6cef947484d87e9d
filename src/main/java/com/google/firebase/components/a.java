package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Defers one of three calls until run() is invoked. The call is chosen by kind: 0 and 1 go to
 * ComponentRuntime, and any other value goes to EventBus.a.
 */
public final class a implements Runnable {

    public final int a;
    public final Object g;
    public final Object b;

    /**
     * first and second must match the casts for the given kind, or run() throws
     * ClassCastException.
     */
    public a(Object first, Object second, int kind) {
        a = kind;
        g = first;
        b = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ComponentRuntime.d((OptionalProvider) g, (Provider) b);
                return;
            case 1:
                ComponentRuntime.c((LazySet) g, (Provider) b);
                return;
            default:
                EventBus.a((Map.Entry) g, (Event) b);
                return;
        }
    }
}
