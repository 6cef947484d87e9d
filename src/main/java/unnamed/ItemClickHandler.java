/*
 * Click callback for one template-collection row: it ignores which view was clicked and hands the
 * row's item to the adapter's collection click listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final TemplateAdapter adapter;
    public final Object item;

    public ItemClickHandler(final TemplateAdapter adapter, final Object item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(final Object view) {
        // Generic Function1 entry point: casts the argument to View and returns Unit.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(final View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((Function1) adapter.clickListener).invoke(item);
    }
}
