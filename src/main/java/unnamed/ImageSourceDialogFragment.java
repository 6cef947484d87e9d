package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Bottom sheet offering camera or gallery as the image source. Choosing either one closes the
 * sheet before its action runs.
 */
public final class ImageSourceDialogFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(0);
    public DialogSelectImageFromBinding binding;
    /**
     * The no-op defaults let a sheet built without Companion.show handle taps without failing.
     */
    public Function0<Unit> onCameraClick = DefaultCameraAction.INSTANCE;
    public Function0<Unit> onGalleryClick = DefaultGalleryAction.INSTANCE;

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        BottomSheetDialog bottomSheetDialog = null;
        // Without a context no custom sheet is built here, and the base class supplies the dialog
        // further down.
        Dialog dialog = context != null ? new BottomSheetDialog(context, R.style.BottomSheetDialog) : null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            Window window2 = window instanceof Window ? window : null;
            if (window2 != null) {
                // A transparent window background leaves only the layout's own background visible.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        BottomSheetDialog bottomSheetDialog2 = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog2 != null) {
            bottomSheetDialog = bottomSheetDialog2;
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        // Reached only when there was no context. The default dialog from the base class is used
        // instead.
        if (dialog == null) {
            dialog = super.onCreateDialog(bundle);
            Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        }
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_image_from, viewGroup, false);
        // i always holds the ID being checked, so the exception names the first view that is
        // missing.
        int i = R.id.imgCamera;
        ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(R.id.imgCamera, inflate);
        if (imageView != null) {
            i = R.id.imgGallery;
            ImageView imageView2 = (ImageView) ViewBindingUtil.findChildViewById(R.id.imgGallery, inflate);
            if (imageView2 != null) {
                i = R.id.linePolicy;
                View view = (View) ViewBindingUtil.findChildViewById(R.id.linePolicy, inflate);
                if (view != null) {
                    i = R.id.tvCamera;
                    TextView textView = (TextView) ViewBindingUtil.findChildViewById(R.id.tvCamera, inflate);
                    if (textView != null) {
                        i = R.id.tvCancel;
                        TextView textView2 = (TextView) ViewBindingUtil.findChildViewById(R.id.tvCancel, inflate);
                        if (textView2 != null) {
                            i = R.id.tvGallery;
                            TextView textView3 = (TextView) ViewBindingUtil.findChildViewById(R.id.tvGallery, inflate);
                            if (textView3 != null) {
                                i = R.id.tvSelectImage;
                                TextView textView4 = (TextView) ViewBindingUtil.findChildViewById(R.id.tvSelectImage, inflate);
                                if (textView4 != null) {
                                    // The layout root is the ConstraintLayout, so it is passed
                                    // both as the root and as its own field.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new DialogSelectImageFromBinding(constraintLayout, constraintLayout, imageView, imageView2, view, textView, textView2, textView3, textView4);
                                    ConstraintLayout constraintLayout2 = this.binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                    return constraintLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogSelectImageFromBinding binding = this.binding;
        // binding is set in onCreateView, which runs first. Null here means no view was ever
        // created.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvCamera;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCamera");
        ViewExtensions.setOnSafeClickListener(textView, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    // The sheet is dismissed before the action runs, so the action starts with the
                    // sheet already closing.
                    dialog.dismiss();
                }
                ImageSourceDialogFragment.this.onCameraClick.invoke();
                return Unit.INSTANCE;
            }
        });
        TextView textView2 = (TextView) binding.tvGallery;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvGallery");
        ViewExtensions.setOnSafeClickListener(textView2, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ImageSourceDialogFragment.this.onGalleryClick.invoke();
                return Unit.INSTANCE;
            }
        });
        TextView textView3 = (TextView) binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvCancel");
        ViewExtensions.setOnSafeClickListener(textView3, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cancel only closes the sheet and never runs either action.
                return Unit.INSTANCE;
            }
        });
    }

    // Creates the sheet with the given click actions and shows it on the host's fragment manager.
    public static void show(FragmentActivity hostActivity, Function0<Unit> onCameraClick, Function0<Unit> onGalleryClick) {
        ImageSourceDialogFragment fragment = new ImageSourceDialogFragment();
        fragment.onCameraClick = onCameraClick;
        fragment.onGalleryClick = onGalleryClick;
        // The tag identifies this sheet in the host's fragment manager.
        fragment.show(hostActivity.getSupportFragmentManager(), "camera source");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored and only forwards to the private constructor.
         */
        public Companion(int i) {
            this();
        }
    }
}
