// Stand-in for com.google.firebase.components.ComponentRegistrar (Firebase components, not served by the registry).
package com.google.firebase.components;

/** A library's entry point that registers its components; no member is called in this app. */
public interface ComponentRegistrar {
}
