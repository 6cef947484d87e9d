/*
 * Non-cancelable dialog fragment that shows a text with apply and cancel buttons over a
 * transparent window. onCreateView inflates the layout, checks each required child view and builds
 * the binding. onViewCreated then fills the views from the public text, applyText and cancelText
 * fields and attaches click listeners that receive this fragment. Callers set those fields and the
 * onApply and onCancel callbacks, which default to no-op functions, before calling show. show adds
 * the fragment with a commit that tolerates state loss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lantabex.epsonprinter.canonprinter.R;

import java.lang.reflect.Field;

public final class TextInputDialog extends DialogFragment {
    public static final Companion Companion = new Companion(0);
    /**
     * Created in onCreateView; onViewCreated throws an uninitialized-property exception if it is
     * still null.
     */
    public DialogTextInputBinding binding;
    public String text = "";
    public String applyText = "OK";
    /**
     * Empty by default, which makes onViewCreated hide the cancel button.
     */
    public String cancelText = "";
    /**
     * Both callbacks default to shared no-op functions, so a caller may leave either one unset.
     */
    public Function1<? super String, Unit> onApply = NoOpStringAction.INSTANCE;
    public Function0<Unit> onCancel = NoOpAction.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the view is returned rather than added to the container, and the
        // dialog hosts it.
        View view = inflater.inflate(R.layout.dialog_text_input, container, false);
        // missingId records the id being looked up, so the exception after the nested checks names the
        // view that was missing.
        int missingId = R.id.btnApply;
        Button btnApply = ViewBindingUtil.findChildViewById(R.id.btnApply, view);
        if (btnApply != null) {
            missingId = R.id.btnCancel;
            Button btnCancel = ViewBindingUtil.findChildViewById(R.id.btnCancel, view);
            if (btnCancel != null) {
                missingId = R.id.edtRename;
                EditText edtRename = ViewBindingUtil.findChildViewById(R.id.edtRename, view);
                if (edtRename != null) {
                    missingId = R.id.imgWarning;
                    ImageView imgWarning = ViewBindingUtil.findChildViewById(R.id.imgWarning, view);
                    if (imgWarning != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = ViewBindingUtil.findChildViewById(R.id.tvTitle, view);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            this.binding = new DialogTextInputBinding((ConstraintLayout) view, btnApply, btnCancel, edtRename, imgWarning, tvTitle);
                            Dialog dialog = getDialog();
                            // checkNotNull throws NullPointerException when getDialog returns
                            // null.
                            Intrinsics.checkNotNull(dialog);
                            // Together with the next setting, this keeps the dialog open on back
                            // presses and on taps outside it.
                            dialog.setCancelable(false);
                            Dialog dialog2 = getDialog();
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.setCanceledOnTouchOutside(false);
                            Dialog dialog3 = getDialog();
                            Window window = dialog3 != null ? dialog3.getWindow() : null;
                            if (window != null) {
                                // The transparent ColorDrawable lets the
                                // layout's own background show.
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
        // Reached when any lookup returns null. missingId then holds the first missing view; for
        // example, if the four earlier views exist but tvTitle does not, the message names
        // tvTitle.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dismiss allows state loss, so it does not throw when it runs after the state has
        // been saved.
        dismissAllowingStateLoss();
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
        // The text field is shown in the binding's textView; the edit field is not filled here.
        dialogTextInputBinding.textView.setText(this.text);
        dialogTextInputBinding.btnApply.setText(this.applyText);
        Button btnCancel = dialogTextInputBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // The cancel button is shown and enabled only when cancelText is not empty.
        ViewExtensions.visible(btnCancel);
        dialogTextInputBinding.btnCancel.setEnabled(true);
        dialogTextInputBinding.btnCancel.setText(this.cancelText);
        // For example, cancelText "" makes the button gone, while "Cancel" leaves it visible with
        // that label.
        if (this.cancelText.length() == 0) {
            ViewExtensions.gone(btnCancel);
        }
        // Listeners are attached only after every label is set; the apply listener also receives
        // the binding.
        dialogTextInputBinding.btnApply.setOnClickListener(new TextInputApplyClickListener(this, dialogTextInputBinding, 8));
        dialogTextInputBinding.btnCancel.setOnClickListener(new TextInputCancelListener(this, 15));
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.setBoolean(this, false);
            Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.setBoolean(this, true);
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable throwable) {
            // Any failure, including a field that does not exist, propagates unchanged as an
            // unchecked throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members, and the int constructor argument is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
