package unnamed;

import android.os.Build;

/**
 * play-services-base's platform check used by zao (com.google.android.gms.internal.base.zan).
 */
public final class zan {
    private zan() {
    }

    /** True on Android 13 (API 33) and later, where registered receivers must say whether they are exported. */
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
