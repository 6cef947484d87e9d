/*
 * Supplies the OrderedMapHolder for a view model store owner when invoked, so wrapping it in a
 * Kotlin lazy, as ViewModelStateSaver does, defers OrderedMapHolderFactory.create until the first
 * getValue.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderedMapHolderInitializer extends Lambda<OrderedMapHolder> implements Function0<OrderedMapHolder> {
    public final ViewModelStoreOwner viewModelStoreOwner;

    @Override
    public final OrderedMapHolder invoke() {
        return OrderedMapHolderFactory.create(this.viewModelStoreOwner);
    }

    public OrderedMapHolderInitializer(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }
}
