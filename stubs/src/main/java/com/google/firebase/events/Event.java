// Stand-in for com.google.firebase.events.Event (Firebase components, not served by the registry).
package com.google.firebase.events;

/** An event handed to an EventHandler (by the app's copy of Firebase's EventBus); the app reads none of its members. */
public class Event<T> {
}
