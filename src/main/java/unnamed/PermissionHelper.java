/*
 * Requests runtime permissions and checks whether to show a rationale, leaving out
 * POST_NOTIFICATIONS on builds where BuildVersion reports it unsupported. requestPermissions first
 * validates every entry and filters the list. It then calls onPrepare when the activity implements
 * PermissionRequestListener, and finally forwards to Activity.requestPermissions through the
 * nested wrapper. The nested classes are static forwarders to Activity methods.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public final class PermissionHelper extends ContextCompat {
    public static final int REQUEST_NONE = 0;

    public static final class ActivityCompatApi21 {
        private ActivityCompatApi21() {
        }

        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }

        public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    public static final class PermissionCompatApi23 {
        /**
         * Casts its argument, so anything that is not an OnSharedElementsReadyListener throws
         * ClassCastException.
         */
        public static void notifySharedElementsReady(Object sharedElementCallback) {
            ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementCallback).onSharedElementsReady();
        }

        private PermissionCompatApi23() {
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRationale(Activity activity, String permissions) {
            return activity.shouldShowRequestPermissionRationale(permissions);
        }
    }

    /**
     * Implemented by an activity that wants a hook just before a request goes out; it is not
     * called when every entry was dropped.
     */
    public interface PermissionRequestListener {
        void onPrepare();
    }

    /**
     * Throws on any null or empty entry before anything is requested. Example: on an unsupported
     * version, [A, POST_NOTIFICATIONS, B] gives droppedIndices {1} and a filtered array [A, B] of length 2.
     */
    public static void requestPermissions(Activity activity, String[] permissions, final int requestCode) {
        // Holds the indices to drop. Each index is added once, so the droppedIndices size is the number of
        // removed entries.
        HashSet<Integer> droppedIndices = new HashSet<>();
        // Validation and index collection share one pass, so an empty entry anywhere throws, even
        // one that comes after a dropped entry.
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(String.join("", "Permission request for permissions ",
                        Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // POST_NOTIFICATIONS is dropped from the request where it is not supported
            if (!BuildVersion.supportsPostNotifications() && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                droppedIndices.add(Integer.valueOf(i));
            }
        }
        int size = droppedIndices.size();
        // When nothing is dropped, the caller's own array is passed on unchanged.
        String[] filtered = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            // If every entry was dropped, for example a lone POST_NOTIFICATIONS on an unsupported
            // build, nothing is requested and onPrepare is skipped.
            if (size == permissions.length) {
                return;
            }
            int next = 0;
            // Copies the kept entries in their original order; next ends equal to filtered.length.
            for (int j = 0; j < permissions.length; j++) {
                if (!droppedIndices.contains(Integer.valueOf(j))) {
                    filtered[next] = permissions[j];
                    next++;
                }
            }
        }
        if (activity instanceof PermissionRequestListener) {
            ((PermissionRequestListener) activity).onPrepare();
        }
        PermissionCompatApi23.requestPermissions(activity, filtered, requestCode);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        // Returns no rationale for POST_NOTIFICATIONS where it is unsupported, in line with its
        // removal from requests.
        if (!BuildVersion.supportsPostNotifications() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        return PermissionCompatApi23.shouldShowRationale(activity, permission);
    }
}
