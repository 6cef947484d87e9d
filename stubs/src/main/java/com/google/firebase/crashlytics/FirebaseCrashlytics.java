// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, not served by the registry).
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

/** Crash reporting that collects and sends nothing. */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    /** The instance of the default FirebaseApp; throws, like the real one, if that app is not initialized. */
    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        synchronized (FirebaseCrashlytics.class) {
            if (instance == null) {
                instance = new FirebaseCrashlytics();
            }
            return instance;
        }
    }

    /** Does nothing: this stand-in never collects. */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
