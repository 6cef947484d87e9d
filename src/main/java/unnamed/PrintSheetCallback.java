/*
 * Wraps a WebPageActivity in a () -> Unit, so code that holds only a Function0 can send the user
 * from the web page to the subscription screen.
 */
package unnamed;

import android.content.Intent;

import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The print sheet's action on the web page: opens the subscription screen.
 */
public final class PrintSheetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final WebPageActivity activity;

    public PrintSheetCallback(WebPageActivity activity) {
        // Arity 0 marks the lambda as taking no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // An explicit intent started from the activity itself, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        return Unit.INSTANCE;
    }
}
