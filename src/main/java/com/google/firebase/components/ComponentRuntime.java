package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Local copy of the deferred steps of Firebase components' ComponentRuntime (library not served):
 * a late provider joins its optional or set dependency, and a registrar is supplied as given.
 */
public final class ComponentRuntime {

    public static ComponentRegistrar registrarOf(ComponentRegistrar registrar) {
        return registrar;
    }

    static <T> void updateOptional(OptionalProvider<T> optional, Provider<T> provider) {
        optional.set(provider);
    }

    static <T> void addToSet(LazySet<T> set, Provider<T> provider) {
        set.add(provider);
    }

    public static final class Builder {

        public static ComponentRegistrar registrarOf(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
