/*
 * Holds shared static state, a lock, an initialized flag and a cached Method, and it cannot be
 * instantiated.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {

    public static final Object lock = new Object();
    public static boolean initialized;
    public static Method cachedMethod;

    private ReflectionCache() {}
}
