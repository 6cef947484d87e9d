/*
 * Non-cancelable confirm dialog built from the fragment arguments, whose two buttons share one
 * listener that also receives the permission and rationale callbacks. The callbacks are looked up
 * when the fragment attaches, and stateSaved records that instance state has been saved.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import pub.devrel.easypermissions.EasyPermissions;

public final class ConfirmDialogFragment extends DialogFragment {
    public EasyPermissions.PermissionCallbacks permissionCallbacks;
    public EasyPermissions.RationaleCallbacks rationaleCallbacks;
    public boolean stateSaved = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof EasyPermissions.PermissionCallbacks)
                permissionCallbacks = (EasyPermissions.PermissionCallbacks) getParentFragment();
            if (getParentFragment() instanceof EasyPermissions.RationaleCallbacks)
                rationaleCallbacks = (EasyPermissions.RationaleCallbacks) getParentFragment();
        }
        // Checked after the parent fragment, so a host context that implements the interface
        // replaces the parent fragment's callback.
        if (context instanceof EasyPermissions.PermissionCallbacks)
            permissionCallbacks = (EasyPermissions.PermissionCallbacks) context;
        if (context instanceof EasyPermissions.RationaleCallbacks)
            rationaleCallbacks = (EasyPermissions.RationaleCallbacks) context;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Both the fragment and the builder are set non-cancelable, so back presses and outside
        // taps do not dismiss the dialog.
        setCancelable(false);
        final ConfirmDialogConfig config = new ConfirmDialogConfig(getArguments());
        final ConfirmDialogClickListener clickListener =
                new ConfirmDialogClickListener(this, config, permissionCallbacks, rationaleCallbacks);
        final AlertDialog.Builder dialogBuilder;
        // A theme of zero or less falls back to the activity's default dialog theme.
        if (config.theme > 0) {
            dialogBuilder = new AlertDialog.Builder(getActivity(), config.theme);
        } else {
            dialogBuilder = new AlertDialog.Builder(getActivity());
        }
        return dialogBuilder
                .setCancelable(false)
                .setPositiveButton(config.positiveButton, clickListener)
                .setNegativeButton(config.negativeButton, clickListener)
                .setMessage(config.message)
                .create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Only the permission callback is cleared here; the rationale callback keeps its reference
        // after detach.
        permissionCallbacks = null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Set before the superclass call, so the flag is already true while the state is being
        // written.
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
