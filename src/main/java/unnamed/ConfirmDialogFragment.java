package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/**
 * Yes/no dialog that can't be cancelled. Its callbacks come from the hosting fragment or the
 * activity.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    public DialogCallbacks.ResultListener listener;
    public DialogCallbacks.FallbackListener fallbackListener;
    public boolean dismissPending = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof DialogCallbacks.ResultListener)
                listener = (DialogCallbacks.ResultListener) getParentFragment();
            if (getParentFragment() instanceof DialogCallbacks.FallbackListener)
                fallbackListener = (DialogCallbacks.FallbackListener) getParentFragment();
        }
        // Checked after the parent fragment, so an activity that implements a listener replaces
        // the one taken from the parent.
        if (context instanceof DialogCallbacks.ResultListener)
            listener = (DialogCallbacks.ResultListener) context;
        if (context instanceof DialogCallbacks.FallbackListener)
            fallbackListener = (DialogCallbacks.FallbackListener) context;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Set on both the fragment and the dialog, so back presses and outside taps never dismiss
        // it.
        setCancelable(false);
        final ConfirmDialogConfig builder = new ConfirmDialogConfig(getArguments());
        final ConfirmDialogClickListener listenerWrapper =
                new ConfirmDialogClickListener(this, builder, listener, fallbackListener);
        final AlertDialog.Builder dialogBuilder;
        // A theme of zero or less uses the activity's default dialog theme.
        if (builder.theme > 0) {
            dialogBuilder = new AlertDialog.Builder(getActivity(), builder.theme);
        } else {
            dialogBuilder = new AlertDialog.Builder(getActivity());
        }
        return dialogBuilder
                .setCancelable(false)
                .setPositiveButton(builder.positiveButton, listenerWrapper)
                .setNegativeButton(builder.negativeButton, listenerWrapper)
                .setMessage(builder.message)
                .create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Set before the state is saved.
        dismissPending = true;
        super.onSaveInstanceState(outState);
    }
}
