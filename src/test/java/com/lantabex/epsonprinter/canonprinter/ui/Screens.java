package com.lantabex.epsonprinter.canonprinter.ui;

import android.app.Activity;

import org.junit.Assume;

/**
 * Loads a screen class by name, so a test compiles while its screen still waits (in app/pom.xml's
 * excludes) for classes of other areas; the test is skipped until the screen is built.
 */
public final class Screens {
    private Screens() {
    }

    public static Class<? extends Activity> load(String name) {
        return load(name, Activity.class);
    }

    public static <T> Class<? extends T> load(String name, Class<T> type) {
        try {
            return Class.forName(name).asSubclass(type);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
            throw new AssertionError(e);
        }
    }
}
