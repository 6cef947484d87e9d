/*
 * Shows a bottom sheet offering camera, gallery and cancel choices and routes each choice to an
 * action supplied by the caller. show() stores the two actions in fields before the fragment is
 * displayed. onCreateDialog builds the sheet dialog, onCreateView inflates the layout and fills
 * binding, and onViewCreated reads binding to attach the click listeners. onViewCreated therefore
 * relies on onCreateView having run first and throws if binding is unset. Every listener dismisses
 * the dialog when there is one; camera and gallery then run their action, while cancel only
 * dismisses.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

public final class ImageSourceDialogFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(0);
    public DialogSelectImageFromBinding binding;
    /**
     * Both callbacks default to no-op singletons, so a fragment built with the no-arg constructor
     * rather than show() still has something to invoke.
     */
    public Function0<Unit> onCameraClick = DefaultCameraAction.INSTANCE;
    public Function0<Unit> onGalleryClick = DefaultGalleryAction.INSTANCE;

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        BottomSheetDialog bottomSheetDialog = null;
        // With no context the dialog stays null here, and the code further down falls back to the
        // superclass dialog instead.
        Dialog dialog = context != null ? new BottomSheetDialog(context, R.style.BottomSheetDialog) : null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background keeps a default background from being drawn
                // behind the sheet's styled content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // At this point dialog is either the new BottomSheetDialog or null, so the cast succeeds
        // exactly when a context was available.
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog != null) {
            bottomSheetDialog = sheetDialog;
        }
        if (bottomSheetDialog != null) {
            // The sheet can be closed with back or by tapping outside it, besides the cancel
            // button.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        if (dialog == null) {
            // This only runs when getContext() returned null, so the method never returns null.
            dialog = super.onCreateDialog(savedInstanceState);
            Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        }
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to container itself.
        View layout = inflater.inflate(R.layout.dialog_select_image_from, container, false);
        // missingId always holds the ID being checked, so the exception names the first view that is
        // missing.
        int missingId = R.id.imgCamera;
        ImageView imgCamera = ViewBindingUtil.findChildViewById(R.id.imgCamera, layout);
        if (imgCamera != null) {
            missingId = R.id.imgGallery;
            ImageView imgGallery = ViewBindingUtil.findChildViewById(R.id.imgGallery, layout);
            if (imgGallery != null) {
                missingId = R.id.linePolicy;
                View linePolicy = ViewBindingUtil.findChildViewById(R.id.linePolicy, layout);
                if (linePolicy != null) {
                    missingId = R.id.tvCamera;
                    TextView tvCamera = ViewBindingUtil.findChildViewById(R.id.tvCamera, layout);
                    if (tvCamera != null) {
                        missingId = R.id.tvCancel;
                        TextView tvCancel = ViewBindingUtil.findChildViewById(R.id.tvCancel, layout);
                        if (tvCancel != null) {
                            missingId = R.id.tvGallery;
                            TextView tvGallery = ViewBindingUtil.findChildViewById(R.id.tvGallery, layout);
                            if (tvGallery != null) {
                                missingId = R.id.tvSelectImage;
                                TextView tvSelectImage = ViewBindingUtil.findChildViewById(R.id.tvSelectImage, layout);
                                if (tvSelectImage != null) {
                                    // The cast assumes the inflated root is a ConstraintLayout; it
                                    // is passed twice to the binding constructor, once as the root
                                    // and once as a named view.
                                    ConstraintLayout rootLayout = (ConstraintLayout) layout;
                                    this.binding = new DialogSelectImageFromBinding(rootLayout, rootLayout, imgCamera, imgGallery, linePolicy, tvCamera, tvCancel, tvGallery, tvSelectImage);
                                    ConstraintLayout root = this.binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form; for example, if only imgGallery is
        // absent, the message names imgGallery, because missingId was updated before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The field is null if onCreateView did not produce this view, and in that case the Kotlin
        // intrinsic throws UninitializedPropertyAccessException.
        DialogSelectImageFromBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvCamera = binding.tvCamera;
        Intrinsics.checkNotNullExpressionValue(tvCamera, "tvCamera");
        // Each listener dismisses the dialog before running the action, so the sheet is closed
        // before camera or gallery handling begins.
        ViewExtensions.setOnSafeClickListener(tvCamera, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View clicked) {
                Intrinsics.checkNotNullParameter(clicked, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The field is read at click time, so a callback assigned after show() but before
                // the tap is the one that runs.
                ImageSourceDialogFragment.this.onCameraClick.invoke();
                return Unit.INSTANCE;
            }
        });
        TextView tvGallery = binding.tvGallery;
        Intrinsics.checkNotNullExpressionValue(tvGallery, "tvGallery");
        ViewExtensions.setOnSafeClickListener(tvGallery, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View clicked) {
                Intrinsics.checkNotNullParameter(clicked, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ImageSourceDialogFragment.this.onGalleryClick.invoke();
                return Unit.INSTANCE;
            }
        });
        TextView tvCancel = binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // Cancel only dismisses; neither callback is invoked.
        ViewExtensions.setOnSafeClickListener(tvCancel, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View clicked) {
                Intrinsics.checkNotNullParameter(clicked, "it");
                Dialog dialog = ImageSourceDialogFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        });
    }

    // Creates the sheet with the given click actions and shows it on the host's fragment manager.
    public static void show(FragmentActivity hostActivity, Function0<Unit> onCameraClick, Function0<Unit> onGalleryClick) {
        // The callbacks are assigned before show() schedules the fragment, so they are already in
        // place when onViewCreated attaches the listeners.
        ImageSourceDialogFragment fragment = new ImageSourceDialogFragment();
        fragment.onCameraClick = onCameraClick;
        fragment.onGalleryClick = onGalleryClick;
        // The tag lets the host look the sheet up again through findFragmentByTag on the same
        // manager.
        fragment.show(hostActivity.getSupportFragmentManager(), "camera source");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
