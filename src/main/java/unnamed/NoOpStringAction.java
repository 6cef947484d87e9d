/*
 * Shared one-argument Kotlin function that takes a String, does nothing with it and returns Unit;
 * TextInputDialog uses it as its default onApply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public NoOpStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String text) {
        // Even though the text is unused, a null argument throws here.
        Intrinsics.checkNotNullParameter(text, "it");
    }
}
