/*
 * Routes a view click to one of several actions fixed when the listener is built: invoking an
 * ActionItem's action, dismissing a bottom sheet, finishing one of several screens, resetting an
 * image-effect preview, asking for confirmation before leaving a reader, viewer or print preview,
 * or confirming and dismissing a two-button dialog fragment. The constructor pairs a target object
 * with an integer kind, and onClick casts the target to the type that kind expects. The two must
 * therefore be set together, or a ClassCastException is thrown at click time. Each branch returns
 * right after its action.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.EmptyAction;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.DismissAction;
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode.CodeScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.deviceinfo.DeviceInfoActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;
import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.PdfViewerActivity;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.PrintPreviewActivity;
import com.lantabex.epsonprinter.canonprinter.ui.settings.SettingsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Final, so one listener instance always runs the same branch; a different action needs a
     * different instance.
     */
    public final int kind;
    /**
     * Held as Object and cast on each click; its runtime type must match the branch kind picks,
     * for example a ConnectActivity when kind is 2.
     */
    public final Object target;

    /**
     * The target comes before the kind in this argument order.
     */
    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ActionItem item = (ActionItem) this.target;
                // The action is a no-argument function object and runs synchronously inside the
                // click.
                item.action.invoke();
                return;
            }
            case 1: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) this.target;
                sheet.dismiss();
                return;
            }
            case 2: {
                // Kinds 2 to 6 and 11 to 14 share one behaviour: the cast checks the exact screen
                // type, then finish() closes it.
                Activity activity = (ConnectActivity) this.target;
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = (CodeScanActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                Activity activity = (TextScanActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                Activity activity = (DeviceInfoActivity) this.target;
                activity.finish();
                return;
            }
            case 6: {
                Activity activity = (ViewDocumentActivity) this.target;
                activity.finish();
                return;
            }
            case 7: {
                // Reset the image filter and its seek bars
                ImageEffectBinding binding = (ImageEffectBinding) this.target;
                ImageFilterView preview = binding.imgPreview;
                // On ImageFilterView, 1.0 is the neutral saturation, brightness and contrast, so
                // the preview goes back to the unfiltered image.
                preview.setSaturation(1.0F);
                preview.setBrightness(1.0F);
                preview.setContrast(1.0F);
                ImageEditorBinding controls = binding.imageEditor;
                // If the bars have change listeners, setProgress calls them with fromUser false,
                // after the preview values have already been reset.
                controls.sbBright.setProgress(1);
                controls.sbContrast.setProgress(1);
                return;
            }
            case 8: {
                PDFReaderActivity activity = (PDFReaderActivity) this.target;
                String title = activity.getString(R.string.exit);
                String message = activity.getString(R.string.exit_message);
                String positive = activity.getString(R.string.exit);
                String negative = activity.getString(R.string.cancel);
                // Both the title and the positive button use R.string.exit; confirming runs
                // ExitReaderAction bound to this activity, and cancelling runs the shared
                // EmptyAction instance.
                DialogHelper.showConfirmDialog(activity, title, message, positive, negative,
                        new ExitReaderAction(activity), EmptyAction.INSTANCE);
                return;
            }
            case 9: {
                PdfViewerActivity activity = (PdfViewerActivity) this.target;
                String title = activity.getString(R.string.change_not_save);
                String message = activity.getString(R.string.discard_the_edit);
                String positive = activity.getString(R.string.discard);
                String negative = activity.getString(R.string.cancel);
                // Same dialog shape as kind 8 but with discard texts; the positive action is
                // DiscardViewerEditAction for this activity.
                DialogHelper.showConfirmDialog(activity, title, message, positive, negative,
                        new DiscardViewerEditAction(activity), EmptyAction.INSTANCE);
                return;
            }
            case 10: {
                PrintPreviewActivity activity = (PrintPreviewActivity) this.target;
                String title = activity.getString(R.string.change_not_save);
                String message = activity.getString(R.string.discard_the_edit);
                String positive = activity.getString(R.string.discard);
                String negative = activity.getString(R.string.cancel);
                // Unlike kinds 8 and 9, cancelling here runs DismissAction.INSTANCE rather than
                // EmptyAction.INSTANCE.
                DialogHelper.showConfirmDialog(activity, title, message, positive, negative,
                        new DiscardPreviewEditAction(activity), DismissAction.INSTANCE);
                return;
            }
            case 11: {
                Activity activity = (SettingsActivity) this.target;
                activity.finish();
                return;
            }
            case 12: {
                Activity activity = (TemplateActivity) this.target;
                activity.finish();
                return;
            }
            case 13: {
                Activity activity = (DetailTemplateActivity) this.target;
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (WebPageActivity) this.target;
                activity.finish();
                return;
            }
            // Any kind outside 0–14 lands here, so target must then be a TwoButtonDialogFragment.
            default: {
                TwoButtonDialogFragment fragment = (TwoButtonDialogFragment) this.target;
                // The confirm callback runs first and the dialog is dismissed afterwards, so the
                // callback runs while the dialog is still showing.
                fragment.onConfirm.invoke();
                Dialog dialog = fragment.getDialog();
                dialog.dismiss();
                return;
            }
        }
    }
}
