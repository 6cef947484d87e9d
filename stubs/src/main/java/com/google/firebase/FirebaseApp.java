// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served by the registry).
package com.google.firebase;

import android.content.Context;

/** The default Firebase app. It connects to nothing: it only records that the app initialized it. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Creates the default app on the first call and returns it on every call. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (FirebaseApp.class) {
            if (defaultApp == null) {
                defaultApp = new FirebaseApp();
            }
            return defaultApp;
        }
    }

    /** The default app; throws if initializeApp has not run in this process. */
    public static FirebaseApp getInstance() {
        synchronized (FirebaseApp.class) {
            if (defaultApp == null) {
                throw new IllegalStateException("FirebaseApp.initializeApp has not run yet");
            }
            return defaultApp;
        }
    }
}
