/*
 * Looks up the owner's OrderedMapHolder in its ViewModelStore, creating it on the first call, so
 * later calls for one owner get the same holder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gets the owner's OrderedMapHolder view model (lifecycle's savedStateHandlesVM).
 */
public final class OrderedMapHolderFactory {
    private OrderedMapHolderFactory() {
    }

    public static OrderedMapHolder create(ViewModelStoreOwner owner) {
        // NewInstanceFactory builds the holder through its no-argument constructor; the fixed key
        // is what later lookups find.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(
                "androidx.lifecycle.internal.SavedStateHandlesVM", OrderedMapHolder.class);
    }
}
