// Stand-in for com.google.firebase.inject.Provider (Firebase components, not served by the registry).
package com.google.firebase.inject;

/** Supplies an instance on demand. */
public interface Provider<T> {
    T get();
}
