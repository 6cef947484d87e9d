/*
 * Handles a click on either button of a permission rationale dialog, using the request code and
 * permissions read from the dialog's config. A positive click notifies the optional rationale
 * callback and then asks the system for the permissions through the fragment's activity. Any other
 * button notifies the rationale callback of the refusal and reports every listed permission as
 * denied to the optional permission callback.
 */
package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * ConfirmDialogFragment's buttons (EasyPermissions' RationaleDialogClickListener): the positive one
 * requests the permissions, the negative one reports them denied.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The permission request goes through this fragment's activity, so the fragment has to be
     * attached when the positive button is clicked.
     */
    public final DialogFragment fragment;
    public final ConfirmDialogConfig config;
    /**
     * Either callback may be null; each call to them is guarded, so a null one is simply skipped.
     */
    public final EasyPermissions.PermissionCallbacks permissionCallbacks;
    public final EasyPermissions.RationaleCallbacks rationaleCallbacks;

    public ConfirmDialogClickListener(DialogFragment fragment, ConfirmDialogConfig config,
                                    EasyPermissions.PermissionCallbacks permissionCallbacks,
                                    EasyPermissions.RationaleCallbacks rationaleCallbacks) {
        this.fragment = fragment;
        this.config = config;
        this.permissionCallbacks = permissionCallbacks;
        this.rationaleCallbacks = rationaleCallbacks;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = config.requestCode;
        // Every button other than positive, including a neutral one, takes the refusal branch.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (rationaleCallbacks != null) {
                // The accepted callback runs before the request is sent, so it sees the request
                // code before any permission result can arrive.
                rationaleCallbacks.onRationaleAccepted(requestCode);
            }
            ActivityCompat.requestPermissions(fragment.getActivity(), config.permissions, requestCode);
        } else {
            if (rationaleCallbacks != null) {
                rationaleCallbacks.onRationaleDenied(requestCode);
            }
            if (permissionCallbacks != null) {
                // All permissions are reported denied, in config order; Arrays.asList wraps the
                // array rather than copying it.
                permissionCallbacks.onPermissionsDenied(requestCode, Arrays.asList(config.permissions));
            }
        }
    }
}
