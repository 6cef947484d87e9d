/*
 * Bottom-sheet dialog with linear, grid-two and grid-three options plus cancel. onCreateDialog
 * builds a cancellable BottomSheetDialog on a transparent window. onCreateView inflates the layout
 * and requires eight views to bind it, and onViewCreated attaches a click handler to four of them.
 * Each option's handler dismisses the dialog and then runs its callback field; cancel only
 * dismisses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ScanDocDialogFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(0);

    /**
     * Assigned only in onCreateView, and only once all eight views are found. onViewCreated throws
     * if it is still unset.
     */
    public DialogScanDocLayoutBinding binding;

    /**
     * Public and reassignable. LinearClickHandler reads this field at click time, so a value
     * assigned after onViewCreated still takes effect.
     */
    public Function0<Unit> onLinearClick = NoOpLinearClick.INSTANCE;

    /**
     * Read by GridTwoClickHandler at click time, in the same way as onLinearClick.
     */
    public Function0<Unit> onGridTwoClick = NoOpGridTwoClick.INSTANCE;

    /**
     * Read by GridThreeClickHandler at click time, in the same way as onLinearClick.
     */
    public Function0<Unit> onGridThreeClick = NoOpGridThreeClick.INSTANCE;



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getContext is null when the fragment is not attached. In that case every styling step
        // below is skipped and the superclass dialog is used.
        Context context = getContext();
        Dialog dialog = null;
        if (context != null) {
            dialog = new BottomSheetDialog(context, com.lantabex.epsonprinter.canonprinter.R.style.BottomSheetDialog);
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent ColorDrawable, so only the sheet's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (dialog != null) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Both the back button and a touch outside the sheet cancel it.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        if (dialog == null) {
            // Only reached when there is no context, so this dialog gets none of the transparent
            // background or cancel settings above.
            dialog = super.onCreateDialog(savedInstanceState);
            Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params and the inflated
        // layout is what gets returned.
        View layout = inflater.inflate(com.lantabex.epsonprinter.canonprinter.R.layout.dialog_scan_doc_layout, container, false);

        // missingId holds the id currently being looked up, so the exception below names the first view
        // that was missing.
        int missingId = com.lantabex.epsonprinter.canonprinter.R.id.lineGridThree;

        // Each lookup runs only after the previous view was found, and missingId moves on just
        // before the next lookup. If lineLinear is absent, for example, the nesting stops with
        // missingId still set to lineLinear's id.
        View lineGridThreeView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.lineGridThree, layout);
        if (lineGridThreeView != null) {
            missingId = com.lantabex.epsonprinter.canonprinter.R.id.lineGridTow;

            View lineGridTowView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.lineGridTow, layout);
            if (lineGridTowView != null) {
                missingId = com.lantabex.epsonprinter.canonprinter.R.id.lineLinear;

                View lineLinearView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.lineLinear, layout);
                if (lineLinearView != null) {
                    missingId = com.lantabex.epsonprinter.canonprinter.R.id.tvCancel;

                    TextView tvCancelView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvCancel, layout);
                    if (tvCancelView != null) {
                        missingId = com.lantabex.epsonprinter.canonprinter.R.id.tvGridThree;

                        TextView tvGridThreeView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvGridThree, layout);
                        if (tvGridThreeView != null) {
                            missingId = com.lantabex.epsonprinter.canonprinter.R.id.tvGridTow;

                            TextView tvGridTowView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvGridTow, layout);
                            if (tvGridTowView != null) {
                                missingId = com.lantabex.epsonprinter.canonprinter.R.id.tvLayout;

                                TextView tvLayoutView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvLayout, layout);
                                if (tvLayoutView != null) {
                                    missingId = com.lantabex.epsonprinter.canonprinter.R.id.tvLinear;

                                    TextView tvLinearView = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvLinear, layout);
                                    if (tvLinearView != null) {
                                        // Reached only when all eight lookups succeed. The root is
                                        // cast to ConstraintLayout, so a layout whose root is
                                        // another type throws ClassCastException here.
                                        binding = new DialogScanDocLayoutBinding((ConstraintLayout) layout, lineGridThreeView, lineGridTowView, lineLinearView, tvCancelView, tvGridThreeView, tvGridTowView, tvLayoutView, tvLinearView);
                                        ConstraintLayout root = binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name, so the message names the view that was missing
        // rather than a bare number.
        String missingName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogScanDocLayoutBinding binding = this.binding;

        // binding is null here only if onCreateView did not assign it. In that case this throws
        // UninitializedPropertyAccessException naming binding, and the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView tvLinear = binding.tvLinear;
        Intrinsics.checkNotNullExpressionValue(tvLinear, "tvLinear");
        // Each handler is an inner class, so it can reach getDialog and the current callback
        // fields of this fragment.
        ViewExtensions.setOnSafeClickListener(tvLinear, new LinearClickHandler());

        TextView tvGridTow = binding.tvGridTow;
        Intrinsics.checkNotNullExpressionValue(tvGridTow, "tvGridTow");
        ViewExtensions.setOnSafeClickListener(tvGridTow, new GridTwoClickHandler());

        TextView tvGridThree = binding.tvGridThree;
        Intrinsics.checkNotNullExpressionValue(tvGridThree, "tvGridThree");
        ViewExtensions.setOnSafeClickListener(tvGridThree, new GridThreeClickHandler());

        TextView tvCancel = binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // The cancel handler dismisses the dialog and calls no callback.
        ViewExtensions.setOnSafeClickListener(tvCancel, new CancelClickHandler());
    }

    /**
     * Has no members, and the int constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * One-argument Kotlin lambda. invoke(View) dismisses the dialog first and then calls
     * onLinearClick.
     */
    private final class LinearClickHandler extends Lambda implements Function1 {
        LinearClickHandler() {
            super(1);
        }

        public void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // getDialog can be null, and when it is, nothing is dismissed but the callback still
            // runs.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            onLinearClick.invoke();
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same steps as LinearClickHandler, except that it calls onGridTwoClick after dismissing.
     */
    private final class GridTwoClickHandler extends Lambda implements Function1 {
        GridTwoClickHandler() {
            super(1);
        }

        public void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            onGridTwoClick.invoke();
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same steps as LinearClickHandler, except that it calls onGridThreeClick after dismissing.
     */
    private final class GridThreeClickHandler extends Lambda implements Function1 {
        GridThreeClickHandler() {
            super(1);
        }

        public void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            onGridThreeClick.invoke();
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as the other handlers, but it runs no callback after dismissing.
     */
    private final class CancelClickHandler extends Lambda implements Function1 {
        CancelClickHandler() {
            super(1);
        }

        public void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }
    }
}
