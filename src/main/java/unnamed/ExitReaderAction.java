/*
 * Zero-argument function that finishes the given reader activity each time it is invoked and
 * returns Unit; it keeps the activity reference for its own lifetime.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;

@SuppressWarnings("NullableProblems")
public final class ExitReaderAction extends Lambda<Unit> implements Function0<Unit> {
    public final PDFReaderActivity activity;
    public ExitReaderAction(PDFReaderActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void perform() {
        this.activity.finish();
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
