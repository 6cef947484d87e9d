package unnamed;

import java.util.List;

/**
 * Callbacks of ConfirmDialogFragment's host (EasyPermissions' PermissionCallbacks and
 * RationaleCallbacks).
 */
public interface DialogCallbacks {

    /** Told when the user declines to grant the permissions the dialog asked for. */
    interface ResultListener {
        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /** Told which button the user pressed. */
    interface FallbackListener {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }
}
