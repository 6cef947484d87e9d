/*
 * Confirmation dialog with a title, a message, a warning image and confirm and cancel buttons.
 * Callers set the text fields and the two callbacks before showing it. onCreateView inflates the
 * layout, builds the binding and makes the dialog non-cancelable with a centered, transparent
 * window. onViewCreated then copies the text into the views and attaches the button listeners.
 * show adds the fragment through a transaction that tolerates saved state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lantabex.epsonprinter.canonprinter.R;

import java.lang.reflect.Field;

public final class TwoButtonDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public DialogTextInputBinding binding;
    public static final Companion Companion = new Companion(0);
    /**
     * The default texts are an empty title and message, an OK confirm label, and an empty cancel
     * label that hides the cancel button.
     */
    public String title = "";
    public String message = "";
    public String confirmText = "OK";
    public String cancelText = "";
    /**
     * Both default callbacks do nothing and return Unit.
     */
    public Function0<Unit> onConfirm = DefaultConfirmAction.INSTANCE;
    public Function0<Unit> onCancel = DefaultCancelAction.INSTANCE;

    @SuppressLint({"ResourceType"})
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false, and its root is returned as the
        // fragment's view.
        View view = layoutInflater.inflate(R.layout.confirm_dialog, viewGroup, false);
        // missingId holds the id being looked up, so the exception below names the first missing view.
        int missingId = R.id.btnApply;
        Button btnApply = ViewBindingUtil.findChildViewById(R.id.btnApply, view);
        if (btnApply != null) {
            missingId = R.id.btnCancel;
            Button btnCancel = ViewBindingUtil.findChildViewById(R.id.btnCancel, view);
            if (btnCancel != null) {
                missingId = R.id.imgWarning;
                ImageView imgWarning = ViewBindingUtil.findChildViewById(R.id.imgWarning, view);
                if (imgWarning != null) {
                    missingId = R.id.tvMessage;
                    TextView tvMessage = ViewBindingUtil.findChildViewById(R.id.tvMessage, view);
                    if (tvMessage != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = ViewBindingUtil.findChildViewById(R.id.tvTitle, view);
                        if (tvTitle != null) {
                            this.binding = new DialogTextInputBinding((ConstraintLayout) view, btnApply, btnCancel, imgWarning, tvMessage, tvTitle);
                            // getDialog must be non-null here, so the fragment has to be shown as
                            // a dialog; back presses and outside touches do not dismiss it.
                            Dialog dialog = getDialog();
                            Intrinsics.checkNotNull(dialog);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // The transparent drawable replaces the
                                // window's default background.
                                window.setGravity(Gravity.CENTER);
                                window.setAttributes(window.getAttributes());
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            DialogTextInputBinding dialogTextInputBinding = this.binding;
                            if (dialogTextInputBinding != null) {
                                ConstraintLayout constraintLayout = dialogTextInputBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; for example, if tvMessage is absent, the message ends
        // with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogTextInputBinding dialogTextInputBinding = this.binding;
        if (dialogTextInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogTextInputBinding.tvTitle.setText(this.title);
        dialogTextInputBinding.tvMessage.setText(this.message);
        dialogTextInputBinding.btnApply.setText(this.confirmText);
        // The cancel button is shown and enabled only with a label. In the
        // listeners below, tag 0 goes to apply and 1 to cancel.
        Button button = dialogTextInputBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        ViewExtensions.visible(button);
        dialogTextInputBinding.btnCancel.setEnabled(true);
        dialogTextInputBinding.btnCancel.setText(this.cancelText);
        // Example: cancelText "No" leaves the button visible with that label, while an empty
        // string hides the button and frees its layout space.
        if (this.cancelText.length() == 0) {
            ViewExtensions.gone(button);
        }
        dialogTextInputBinding.btnApply.setOnClickListener(new DialogButtonListener(this, 0));
        dialogTextInputBinding.btnCancel.setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the platform dialog through and fails if it is null.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    /**
     * Adds the dialog through a fragment transaction after setting two private fields of
     * DialogFragment by reflection.
     */
    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            DialogFragment fragment = this;
            // Mark the dialog as shown by hand, then add it through a transaction
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.setBoolean(fragment, false);
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.setBoolean(fragment, true);
            // commitAllowingStateLoss lets the dialog be added even after the manager has saved
            // its state, at the cost of the addition being lost on restore.
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        } catch (Throwable thrown) {
            // A missing field or an access failure is rethrown unchanged through sneakyThrow,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("override")
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the int constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
