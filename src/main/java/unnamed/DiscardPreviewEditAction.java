package unnamed;

import com.lantabex.epsonprinter.canonprinter.ui.printpreview.PrintPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirming the print preview's discard dialog: the inherited back handling runs, then the
 * screen finishes.
 */
public final class DiscardPreviewEditAction extends Lambda<Unit> implements Function0<Unit> {
    public final PrintPreviewActivity activity;

    public DiscardPreviewEditAction(PrintPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        PrintPreviewActivity.dismissEdit(activity);
        activity.finish();
        return Unit.INSTANCE;
    }
}
