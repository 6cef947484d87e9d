package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

/**
 * ConfirmDialogFragment's buttons (EasyPermissions' RationaleDialogClickListener): the positive one
 * requests the permissions, the negative one reports them denied.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment fragment;
    public final ConfirmDialogConfig config;
    public final DialogCallbacks.ResultListener listener;
    public final DialogCallbacks.FallbackListener fallbackListener;

    public ConfirmDialogClickListener(DialogFragment fragment, ConfirmDialogConfig config,
                                      DialogCallbacks.ResultListener listener,
                                      DialogCallbacks.FallbackListener fallbackListener) {
        this.fragment = fragment;
        this.config = config;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = config.requestCode;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (fallbackListener != null) {
                fallbackListener.onRationaleAccepted(requestCode);
            }
            ActivityCompat.requestPermissions(fragment.getActivity(), config.permissions, requestCode);
        } else {
            if (fallbackListener != null) {
                fallbackListener.onRationaleDenied(requestCode);
            }
            if (listener != null) {
                listener.onPermissionsDenied(requestCode, Arrays.asList(config.permissions));
            }
        }
    }
}
