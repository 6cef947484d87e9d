package unnamed;

import android.os.Build;

/**
 * Platform-version checks of PermissionHelper (androidx.core's BuildCompat).
 */
public final class BuildVersion {
    private BuildVersion() {
    }

    /** POST_NOTIFICATIONS exists from Android 13 (API 33) on. */
    public static boolean supportsPostNotifications() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
