package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Local copy of the two deferred steps of Firebase components' ComponentRuntime (library not
 * served) that a.run() calls: a late provider joins its optional or set dependency.
 */
final class ComponentRuntime {

    static <T> void d(OptionalProvider<T> optional, Provider<T> provider) {
        optional.set(provider);
    }

    static <T> void c(LazySet<T> set, Provider<T> provider) {
        set.add(provider);
    }
}
