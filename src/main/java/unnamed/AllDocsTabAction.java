package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;

public final class AllDocsTabAction extends Lambda implements Function0 {
    public final AllDocsActivity activity;

    /**
     * Switches the held activity to tab index 2 when invoked.
     */
    public final void selectTab() {
        AllDocsActivity activity = this.activity;
        // Reading the static field triggers AllDocsActivity's static initialization.
        int classInit = AllDocsActivity.classInitTrigger;
        activity.selectTab(2);
    }

    public Object invoke() {
        selectTab();
        return Unit.INSTANCE;
    }

    public AllDocsTabAction(AllDocsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
