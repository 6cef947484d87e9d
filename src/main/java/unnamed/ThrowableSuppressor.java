/*
 * Attaches one throwable to another as suppressed, choosing by Android SDK level between a direct
 * Throwable.addSuppressed call and the inherited PlatformImplementations path. The level is read
 * once, in a holder class initialised on the first addSuppressed call.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {
    public static final class SdkVersionHolder {
        public static final Integer sdkInt;

        static {
            Integer result = null;
            Integer sdkValue;
            try {
                // Reflection lets this run off Android: without android.os.Build the lookup
                // throws, is caught, and sdkInt stays null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkValue = (Integer) value;
                } else {
                    sdkValue = null;
                }
            } catch (Throwable e) {
                sdkValue = null;
            }
            if (sdkValue != null && (sdkValue.intValue() > 0)) {
                result = sdkValue;
            }
            sdkInt = result;
        }

        private SdkVersionHolder() {
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer version = SdkVersionHolder.sdkInt;
        // Only a known level below 19 uses the parent path; a null level goes straight to
        // cause.addSuppressed, which throws IllegalArgumentException if both arguments are the
        // same object.
        if (version != null && (version.intValue() < 19)) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
