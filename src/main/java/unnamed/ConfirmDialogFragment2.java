package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * Modal confirm dialog. Set the title, message, button labels and callbacks before it is shown,
 * since onViewCreated reads them.
 */
public final class ConfirmDialogFragment2 extends DialogFragment {
    public DialogTextInputBinding binding;
    public static final Companion Companion = new Companion(0);
    public String title = "";
    public String message = "";
    public String confirmText = "OK";
    public String cancelText = "";
    /**
     * The defaults are no-op functions, so the callbacks are never null unless reassigned.
     */
    public Function0<Unit> onConfirm = DefaultConfirmAction.INSTANCE;
    public Function0<Unit> onCancel = DefaultCancelAction.INSTANCE;

    @SuppressLint({"ResourceType"})
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.confirm_dialog, viewGroup, false);
        // i holds the id being looked up, so the exception below names the first missing view.
        int i = R.id.btnApply;
        Button button = (Button) ViewBindingUtil.findChildViewById(R.id.btnApply, viewInflate);
        if (button != null) {
            i = R.id.btnCancel;
            Button button2 = (Button) ViewBindingUtil.findChildViewById(R.id.btnCancel, viewInflate);
            if (button2 != null) {
                i = R.id.imgWarning;
                ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(R.id.imgWarning, viewInflate);
                if (imageView != null) {
                    i = R.id.tvMessage;
                    TextView textView = (TextView) ViewBindingUtil.findChildViewById(R.id.tvMessage, viewInflate);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindingUtil.findChildViewById(R.id.tvTitle, viewInflate);
                        if (textView2 != null) {
                            this.binding = new DialogTextInputBinding((ConstraintLayout) viewInflate, button, button2, imageView, textView, textView2);
                            // getDialog must be non-null here. Back presses and outside touches do
                            // not dismiss the dialog.
                            Dialog dialog = getDialog();
                            Intrinsics.checkNotNull(dialog);
                            dialog.setCancelable(false);
                            Dialog dialog2 = getDialog();
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.setCanceledOnTouchOutside(false);
                            Dialog dialog3 = getDialog();
                            Window window = dialog3 != null ? dialog3.getWindow() : null;
                            if (window != null) {
                                // 17 is Gravity.CENTER. The transparent drawable replaces the
                                // window's default background.
                                window.setGravity(17);
                                window.setAttributes(window.getAttributes());
                                window.setBackgroundDrawable(new ColorDrawable(0));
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
        String strResourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView must have set binding; otherwise this throws.
        DialogTextInputBinding dialogTextInputBinding = this.binding;
        if (dialogTextInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dialogTextInputBinding.tvTitle).setText(this.title);
        dialogTextInputBinding.tvMessage.setText(this.message);
        ((Button) dialogTextInputBinding.btnApply).setText(this.confirmText);
        // The cancel button is shown and enabled only with a label. In the
        // listeners below, tag 0 goes to apply and 1 to cancel.
        Button button = (Button) dialogTextInputBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        ViewExtensions.visible(button);
        ((Button) dialogTextInputBinding.btnCancel).setEnabled(true);
        ((Button) dialogTextInputBinding.btnCancel).setText(this.cancelText);
        if (this.cancelText.length() == 0) {
            ViewExtensions.gone(button);
        }
        ((Button) dialogTextInputBinding.btnApply).setOnClickListener(new DialogButtonListener(this, 0));
        ((Button) dialogTextInputBinding.btnCancel).setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialogOnCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return dialogOnCreateDialog;
    }

    /**
     * Adds the dialog through a fragment transaction after setting two private fields of
     * DialogFragment by reflection.
     */
    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            DialogFragment baseDialogFragment = this;
            // Mark the dialog as shown by hand, then add it through a transaction
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            // The fields are private, so access has to be forced. A missing field throws
            // NoSuchFieldException.
            declaredField.setAccessible(true);
            declaredField.setBoolean(baseDialogFragment, false);
            Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.setBoolean(baseDialogFragment, true);
            fragmentManager.beginTransaction().add(baseDialogFragment, tag).commitAllowingStateLoss();
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("override")
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, escapes without a throws
     * clause on callers.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
