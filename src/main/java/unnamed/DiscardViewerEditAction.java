/*
 * Called with no arguments (the 0 passed to Lambda is that arity), it finishes the activity it was
 * built with and returns Unit, with no step of its own before the close.
 */
package unnamed;

import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.PdfViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirming the PDF viewer's discard dialog closes the viewer.
 */
public final class DiscardViewerEditAction extends Lambda<Unit> implements Function0<Unit> {
    public final PdfViewerActivity activity;

    public DiscardViewerEditAction(PdfViewerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
