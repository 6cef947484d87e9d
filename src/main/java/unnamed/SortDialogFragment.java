/*
 * Bottom sheet dialog fragment that offers six sort orders plus a cancel option. onCreateDialog
 * builds a transparent, cancelable BottomSheetDialog. onCreateView inflates the layout and binds
 * every required view into binding, throwing if any view is missing. onViewCreated then attaches
 * click handlers, and each handler dismisses the dialog and calls the matching callback field. The
 * six callbacks default to shared no-op functions, so a sort choice does nothing beyond dismissing
 * the sheet until the host assigns real handlers.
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
import com.lantabex.epsonprinter.canonprinter.R;

public final class SortDialogFragment extends BottomSheetDialogFragment {
    /**
     * Companion has no members apart from its constructors and exists only as this static
     * instance.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Set only in onCreateView; if it is still null, onViewCreated fails with an
     * uninitialized-property exception.
     */
    public SortDialogBinding binding;
    /**
     * Each callback is a public field that the host can replace. The click listeners read the
     * field at click time, so a reassignment made even after onViewCreated still takes effect on
     * the next tap.
     */
    public Function0<Unit> onNameAtoZ = NameAtoZAction.INSTANCE;
    public Function0<Unit> onNameZtoA = NameZtoAAction.INSTANCE;
    public Function0<Unit> onCreateOldest = CreateOldestAction.INSTANCE;
    public Function0<Unit> onCreateNewest = CreateNewestAction.INSTANCE;
    public Function0<Unit> onUpdateOldest = UpdateOldestAction.INSTANCE;
    public Function0<Unit> onUpdateNewest = UpdateNewestAction.INSTANCE;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = null;
        // getContext is null when the fragment is not attached. In that case no BottomSheetDialog
        // is built, and the method falls back to the superclass dialog below.
        Context context = getContext();
        Dialog dialog = null;
        if (context != null) {
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            dialog = bottomSheetDialog;
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent ColorDrawable, so the window adds no
                // background behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // bottomSheetDialog is non-null exactly when dialog is, because both are set together. The
        // sheet is therefore cancelable by the back key and by a touch outside it.
        if (dialog != null) {
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        // Fallback path: the superclass dialog gets neither the transparent background nor the
        // cancel settings above.
        if (dialog == null) {
            dialog = super.onCreateDialog(savedInstanceState);
            Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container supplies only layout parameters, and the returned
        // view is the layout's own root, which is cast to ConstraintLayout below.
        View view = inflater.inflate(R.layout.dialog_scan_doc_sort, container, false);
        // missingId always holds the ID of the view being looked up, so the exception below names the
        // first one that is missing.
        int missingId = R.id.lineCreateNewest;
        // The lookups run in a fixed order, and a null at any level falls straight through every
        // enclosing if to the throw after the nest.
        View lineCreateNewest = ViewBindingUtil.findChildViewById(R.id.lineCreateNewest, view);
        if (lineCreateNewest != null) {
            missingId = R.id.lineCreateOldest;
            View lineCreateOldest = ViewBindingUtil.findChildViewById(R.id.lineCreateOldest, view);
            if (lineCreateOldest != null) {
                missingId = R.id.lineNameAtoZ;
                View lineNameAtoZ = ViewBindingUtil.findChildViewById(R.id.lineNameAtoZ, view);
                if (lineNameAtoZ != null) {
                    missingId = R.id.lineNameZtoA;
                    View lineNameZtoA = ViewBindingUtil.findChildViewById(R.id.lineNameZtoA, view);
                    if (lineNameZtoA != null) {
                        missingId = R.id.lineUpdateNewest;
                        View lineUpdateNewest = ViewBindingUtil.findChildViewById(R.id.lineUpdateNewest, view);
                        if (lineUpdateNewest != null) {
                            missingId = R.id.lineUpdateOldest;
                            View lineUpdateOldest = ViewBindingUtil.findChildViewById(R.id.lineUpdateOldest, view);
                            if (lineUpdateOldest != null) {
                                missingId = R.id.tvCancel;
                                TextView tvCancel = ViewBindingUtil.findChildViewById(R.id.tvCancel, view);
                                if (tvCancel != null) {
                                    missingId = R.id.tvCreateNewest;
                                    TextView tvCreateNewest = ViewBindingUtil.findChildViewById(R.id.tvCreateNewest, view);
                                    if (tvCreateNewest != null) {
                                        missingId = R.id.tvCreateOldest;
                                        TextView tvCreateOldest = ViewBindingUtil.findChildViewById(R.id.tvCreateOldest, view);
                                        if (tvCreateOldest != null) {
                                            missingId = R.id.tvNameAtoZ;
                                            TextView tvNameAtoZ = ViewBindingUtil.findChildViewById(R.id.tvNameAtoZ, view);
                                            if (tvNameAtoZ != null) {
                                                missingId = R.id.tvNameZtoA;
                                                TextView tvNameZtoA = ViewBindingUtil.findChildViewById(R.id.tvNameZtoA, view);
                                                if (tvNameZtoA != null) {
                                                    missingId = R.id.tvSortBy;
                                                    // tvSortBy must exist, but it is not kept, because
                                                    // the binding has no slot for it.
                                                    if ((TextView) ViewBindingUtil.findChildViewById(R.id.tvSortBy, view) != null) {
                                                        missingId = R.id.tvUpdateNewest;
                                                        TextView tvUpdateNewest = ViewBindingUtil.findChildViewById(R.id.tvUpdateNewest, view);
                                                        if (tvUpdateNewest != null) {
                                                            missingId = R.id.tvUpdateOldest;
                                                            TextView tvUpdateOldest = ViewBindingUtil.findChildViewById(R.id.tvUpdateOldest, view);
                                                            if (tvUpdateOldest != null) {
                                                                // The layout root must be a ConstraintLayout; any
                                                                // other root type throws ClassCastException here.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                // The argument order must match SortDialogBinding's
                                                                // constructor: the root, six line views, the cancel
                                                                // view, then six option text views.
                                                                this.binding = new SortDialogBinding(constraintLayout, lineCreateNewest, lineCreateOldest, lineNameAtoZ, lineNameZtoA, lineUpdateNewest, lineUpdateOldest, tvCancel, tvCreateNewest, tvCreateOldest, tvNameAtoZ, tvNameZtoA, tvUpdateNewest, tvUpdateOldest);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                return constraintLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some required view is absent; missingId names that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SortDialogBinding sortDialogBinding = this.binding;
        // binding stays null if onCreateView did not complete.
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only ends the branch for the compiler.
        if (sortDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvNameAtoZ = sortDialogBinding.tvNameAtoZ;
        Intrinsics.checkNotNullExpressionValue(tvNameAtoZ, "tvNameAtoZ");
        // Every option is wired the same way, and only the listener class, and therefore the
        // callback it fires, differs. Each listener is a new inner instance bound to this
        // fragment.
        ViewExtensions.setOnSafeClickListener(tvNameAtoZ, new NameAtoZClickListener());
        TextView tvNameZtoA = sortDialogBinding.tvNameZtoA;
        Intrinsics.checkNotNullExpressionValue(tvNameZtoA, "tvNameZtoA");
        ViewExtensions.setOnSafeClickListener(tvNameZtoA, new NameZtoAClickListener());
        TextView tvCreateOldest = sortDialogBinding.tvCreateOldest;
        Intrinsics.checkNotNullExpressionValue(tvCreateOldest, "tvCreateOldest");
        ViewExtensions.setOnSafeClickListener(tvCreateOldest, new CreateOldestClickListener());
        TextView tvCreateNewest = sortDialogBinding.tvCreateNewest;
        Intrinsics.checkNotNullExpressionValue(tvCreateNewest, "tvCreateNewest");
        ViewExtensions.setOnSafeClickListener(tvCreateNewest, new CreateNewestClickListener());
        TextView tvUpdateOldest = sortDialogBinding.tvUpdateOldest;
        Intrinsics.checkNotNullExpressionValue(tvUpdateOldest, "tvUpdateOldest");
        ViewExtensions.setOnSafeClickListener(tvUpdateOldest, new UpdateOldestClickListener());
        TextView tvUpdateNewest = sortDialogBinding.tvUpdateNewest;
        Intrinsics.checkNotNullExpressionValue(tvUpdateNewest, "tvUpdateNewest");
        ViewExtensions.setOnSafeClickListener(tvUpdateNewest, new UpdateNewestClickListener());
        TextView tvCancel = sortDialogBinding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // Cancel only dismisses the sheet and fires no callback.
        ViewExtensions.setOnSafeClickListener(tvCancel, new CancelClickListener());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored and only reaches the private constructor.
         */
        public Companion(int i) {
            this();
        }
    }

    /**
     * Click handler for the A-to-Z option. super(1) gives the Kotlin function an arity of one, the
     * clicked view.
     */
    final class NameAtoZClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        NameAtoZClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // getDialog is null when no dialog exists. Dismissal is then skipped, but the callback
            // below still fires.
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // The callback runs after dismiss has been requested, so a host handler that reloads
            // or re-sorts a list does so with the sheet already closing.
            SortDialogFragment.this.onNameAtoZ.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the Z-to-A option. It dismisses the dialog first when one exists, then
     * fires onNameZtoA.
     */
    final class NameZtoAClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        NameZtoAClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            SortDialogFragment.this.onNameZtoA.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the created-oldest option. It dismisses the dialog when one exists, then
     * fires onCreateOldest.
     */
    final class CreateOldestClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        CreateOldestClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            SortDialogFragment.this.onCreateOldest.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the created-newest option. It dismisses the dialog when one exists, then
     * fires onCreateNewest.
     */
    final class CreateNewestClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        CreateNewestClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            SortDialogFragment.this.onCreateNewest.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the updated-oldest option. It dismisses the dialog when one exists, then
     * fires onUpdateOldest.
     */
    final class UpdateOldestClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        UpdateOldestClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            SortDialogFragment.this.onUpdateOldest.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the updated-newest option. It dismisses the dialog when one exists, then
     * fires onUpdateNewest.
     */
    final class UpdateNewestClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        UpdateNewestClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            SortDialogFragment.this.onUpdateNewest.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handler for the cancel view. Unlike the option handlers, it only dismisses the dialog and
     * invokes no callback field.
     */
    final class CancelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        CancelClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = SortDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        }
    }
}
