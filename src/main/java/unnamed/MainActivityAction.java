/*
 * Zero-argument Kotlin function object that, when invoked, runs ViewExtensions.runMainAction on
 * the held MainActivity and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;

public final class MainActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }


    public final void invokeAction() {
        ViewExtensions.runMainAction(activity);
    }

}
