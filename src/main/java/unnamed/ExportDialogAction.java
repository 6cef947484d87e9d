/*
 * Runs as a no-argument Kotlin lambda that starts a PDF export from DocumentDetailActivity. It
 * turns each entry currently shown in the activity's adapter into a File built from its content
 * path. It then shows a TextInputDialog whose apply action receives the activity and that file
 * list, and whose cancel action is NoOpAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;

public final class ExportDialogAction extends Lambda implements Function0 {

    public final DocumentDetailActivity activity;

    @Override
    public Object invoke() {
        this.doAction();
        return Unit.INSTANCE;
    }

    public final void doAction() {
        DocumentDetailActivity activity = this.activity;
        // The list is read once per invocation, so the files handed to the dialog are a snapshot:
        // entries added later are not included, and an empty list still opens the dialog with no
        // files.
        Iterable imageEntityList = activity.getAdapter().getCurrentList();
        ArrayList<File> exportFiles = new ArrayList<>();

        for (ContentEntity item : (Iterable<ContentEntity>) imageEntityList) {
            File file = new File(item.getContentPath());
            exportFiles.add(file);
        }

        String title = activity.getString(R.string.export_to_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.export_to_pdf)");
        String positiveText = activity.getString(R.string.export);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.export)");
        String negativeText = activity.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.cancel)");
        // The file order matches the adapter's current order, because the loop appends in
        // iteration order.
        PdfFileNameCallback positiveAction = new PdfFileNameCallback(this.activity, exportFiles);
        NoOpAction negativeAction = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");

        // Dialog asking for the name of the exported PDF
        TextInputDialog dialog = new TextInputDialog();
        dialog.text = title;
        dialog.applyText = positiveText;
        dialog.cancelText = negativeText;
        dialog.onApply = positiveAction;
        dialog.onCancel = negativeAction;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        dialog.show(fragmentManager, "TextInputDialog");
    }

    public ExportDialogAction(DocumentDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
