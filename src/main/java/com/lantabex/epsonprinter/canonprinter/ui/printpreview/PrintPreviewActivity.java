/*
 * Shows one image, passed as a URI string in the "KEY_PREVIEW" extra, and prints it with
 * PrintHelper. initViews loads the image through Glide into both the preview view and the
 * previewBitmap field, then collects AppState.premiumFlow in the lifecycle scope. initListeners
 * fills the banner frame with an ad. initObservers wires the print button: premium users print
 * previewBitmap, and everyone else gets UpgradeDialog, whose action is PrintSubscribeAction. Back
 * presses open a confirm dialog, and only its discard choice leaves the screen.
 */
package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.AdManager;
import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.DialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.OnEachFlow;
import unnamed.OnStartFlow;
import androidx.print.PrintHelper;
import unnamed.UpgradeDialog;
import unnamed.PrintPreviewBinding;
import unnamed.PrintPreviewPremiumCoroutine;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewExtensions;

public final class PrintPreviewActivity extends BaseBindingActivity<PrintPreviewBinding> {
    /**
     * Written only by the Glide callback in initViews and read by the print click, so it is the
     * hand-off between loading and printing.
     */
    public Bitmap previewBitmap;
    /**
     * Stays null when the "KEY_PREVIEW" extra is missing.
     */
    public Uri previewUri;
    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * The discard callback calls this to reach the inherited back handling. Calling onBackPressed
     * on the activity would hit this class's override and show the confirm dialog again.
     */
    public static final void dismissEdit(PrintPreviewActivity activity) {
        activity.superOnBackPressed();
    }

    // Lets the discard action run the inherited back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override // unnamed.BaseBindingActivity
    public final void initListeners() {
        PrintPreviewBinding printPreviewBinding = getBinding();
        AdManager adManager = AdManager.INSTANCE;
        FrameLayout flBanner = printPreviewBinding.flBanner;
        Intrinsics.checkNotNullExpressionValue(flBanner, "flBanner");
        adManager.getClass();
        // Loads the banner into the flBanner frame of this activity's binding.
        AdManager.loadBanner(this, flBanner);
    }

    @Override // unnamed.BaseBindingActivity
    public final void initObservers() {
        PrintPreviewBinding printPreviewBinding = getBinding();
        TextView textView = printPreviewBinding.tvPrint;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPrint");
        // Prints right away for premium users, otherwise offers the subscription sheet
        final class PrintClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            PrintClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                AppState appState = AppState.INSTANCE;
                appState.getClass();
                // Premium status is checked on each tap, so a status change applies to the next
                // tap without rebinding the listener.
                if (AppState.isPremium()) {
                    PrintPreviewActivity printPreviewActivity = PrintPreviewActivity.this;
                    PrintPreviewActivity.Companion companion = PrintPreviewActivity.Companion;
                    printPreviewActivity.getClass();
                    PrintHelper printHelper = new PrintHelper(PrintPreviewActivity.this);
                    // Fit mode scales the whole bitmap onto the page while keeping its aspect
                    // ratio, so no part is cropped.
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    // previewBitmap stays null until Glide delivers the image, and it is never set
                    // when KEY_PREVIEW is absent. A click in either case prints nothing.
                    Bitmap bitmap = printPreviewActivity.previewBitmap;
                    if (bitmap == null) {
                        return Unit.INSTANCE;
                    }
                    // The first argument is the print job name, not the file being printed. The
                    // bitmap from Glide is what gets printed.
                    printHelper.printBitmap("droids.jpg - test print", bitmap);
                    return Unit.INSTANCE;
                }
                // Non-premium users see the bottom sheet, tagged "Bottom Sheet", whose action
                // opens the subscription screen.
                new UpgradeDialog(new PrintSubscribeAction(PrintPreviewActivity.this)).show(PrintPreviewActivity.this.getSupportFragmentManager(), "Bottom Sheet");
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnSafeClickListener(textView, new PrintClickAction());
        printPreviewBinding.imgBack.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override // unnamed.BaseBindingActivity
    public final void initViews() {
        PrintPreviewBinding printPreviewBinding = getBinding();
        // Without this extra nothing loads, so the preview stays empty and previewUri and
        // previewBitmap stay null.
        String previewUriString = getIntent().getStringExtra("KEY_PREVIEW");
        if (previewUriString != null) {
            this.previewUri = Uri.parse(previewUriString);
            // asBitmap makes Glide deliver a Bitmap, which keeps the cast in onResourceReady valid
            // even though the target is raw.
            Glide.with(this).asBitmap().load(this.previewUri).into(new CustomTarget() {
                @Override
                public final void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    // The field is set before the view is updated, so the print button can use the
                    // image as soon as it is ready.
                    PrintPreviewActivity.this.previewBitmap = bitmap;
                    printPreviewBinding.imgPreview.setImageBitmap(bitmap);
                }

                @Override
                public final void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        AppState appState = AppState.INSTANCE;
        appState.getClass();
        OnStartFlow onStartFlow = AppState.premiumFlow;
        // Collects the premium state for as long as the activity lives
        PrintPreviewPremiumCoroutine printPreviewPremiumCoroutine = new PrintPreviewPremiumCoroutine(this);
        ViewExtensions.launchIn(new OnEachFlow(printPreviewPremiumCoroutine, onStartFlow), ViewExtensions.lifecycleScope(this));
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onBackPressed() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // The four strings go to showConfirmDialog in this order: title, message, confirm label
        // and cancel label.
        String title = getString(R.string.change_not_save);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.change_not_save)");
        String message = getString(R.string.discard_the_edit);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.discard_the_edit)");
        String discardText = getString(R.string.discard);
        Intrinsics.checkNotNullExpressionValue(discardText, "getString(R.string.discard)");
        String cancelText = getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
        // Discarding leaves the screen
        final class DiscardAction extends Lambda<Unit> implements Function0<Unit> {
            DiscardAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                PrintPreviewActivity.dismissEdit(PrintPreviewActivity.this);
                // finish closes the screen even if the inherited back handling consumed the press
                // some other way, such as through a registered callback.
                PrintPreviewActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        DiscardAction discardAction = new DiscardAction();
        // Cancelling uses the shared no-op, so the activity stays open.
        DismissAction dismissAction = DismissAction.INSTANCE;
        dialogHelper.getClass();
        DialogHelper.showConfirmDialog(this, title, message, discardText, cancelText, discardAction, dismissAction);
    }

    @Override // unnamed.BaseBindingActivity
    public final PrintPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.preview_print_act, (ViewGroup) null, false);
        // i always holds the ID being checked, so the exception below names the first missing
        // view. Example: if cslHeader exists but cslPrintContainer does not, i is
        // cslPrintContainer when the search stops.
        int i = R.id.cslHeader;
        // Both header layouts must be present, but neither is kept in the binding.
        if (((ConstraintLayout) ViewBindingUtil.findChildViewById(R.id.cslHeader, view)) != null) {
            i = R.id.cslPrintContainer;
            if (((ConstraintLayout) ViewBindingUtil.findChildViewById(R.id.cslPrintContainer, view)) != null) {
                i = R.id.flBanner;
                FrameLayout flBanner = ViewBindingUtil.findChildViewById(R.id.flBanner, view);
                if (flBanner != null) {
                    i = R.id.imgBack;
                    ImageView imgBack = ViewBindingUtil.findChildViewById(R.id.imgBack, view);
                    if (imgBack != null) {
                        i = R.id.imgPreview;
                        ImageView imgPreview = ViewBindingUtil.findChildViewById(R.id.imgPreview, view);
                        if (imgPreview != null) {
                            i = R.id.tvPrint;
                            TextView tvPrint = ViewBindingUtil.findChildViewById(R.id.tvPrint, view);
                            if (tvPrint != null) {
                                // The binding keeps the root and the four views the activity uses:
                                // banner frame, back button, preview image and print button.
                                return new PrintPreviewBinding((ConstraintLayout) view, flBanner, imgBack, imgPreview, tvPrint);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
