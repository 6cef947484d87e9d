package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Local copy of Firebase components' OptionalProvider (library not served): a provider whose
 * delegate arrives later; until then it supplies null.
 */
final class OptionalProvider<T> implements Provider<T> {
    private volatile Provider<T> delegate;

    void set(Provider<T> provider) {
        delegate = provider;
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
