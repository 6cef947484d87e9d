/*
 * No-argument Kotlin callback that the documents layout sheet runs for its three-column choice:
 * invoke calls applyGridThree, which passes 9 with the held activity to
 * AllDocsActivity.applyLayout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;

public final class AllDocsGridThreeAction extends Lambda<Unit> implements Function0<Unit> {
    public final AllDocsActivity activity;

    /**
     * Switches the held activity to its third layout choice (index 2: the three-column grid).
     */
    public final void applyGridThree() {
        AllDocsActivity activity = this.activity;
        AllDocsActivity.applyLayout(9, activity);
    }

    public Unit invoke() {
        applyGridThree();
        return Unit.INSTANCE;
    }

    public AllDocsGridThreeAction(AllDocsActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}
