/*
 * Builds the bundle saved for a registry by copying any restored state and then adding each
 * holder's own saved bundle under its map key. The holder map is created lazily on the first save,
 * through OrderedMapHolderInitializer.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * A {@link SavedStateRegistry.SavedStateProvider} that saves the state of every holder
 * created for the view model store owner, on top of any restored state.
 */
public final class ViewModelStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final Lazy orderedMapHolder;

    public final SavedStateRegistry savedStateRegistry;

    public Bundle restoredState;

    public boolean restored;

    @Override
    public final Bundle saveState() {
        Bundle result = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so a holder saving under the same key replaces
            // them, while keys with no current holder carry over unchanged.
            result.putAll(restoredState);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((OrderedMapHolder) this.orderedMapHolder.getValue()).orderedMap.entrySet()) {
            String key = (String) entry.getKey();
            ViewModelHolder holder = (ViewModelHolder) entry.getValue();
            Bundle bundle = holder.savedStateProvider.saveState();
            // A provider returning the shared Bundle.EMPTY instance is left out, so its key is
            // absent rather than mapped to an empty bundle.
            if (!Intrinsics.areEqual(bundle, Bundle.EMPTY)) {
                result.putBundle(key, bundle);
            }
        }

        this.restored = false;
        return result;
    }



    public ViewModelStateSaver(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        super();

        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        this.orderedMapHolder = LazyKt.lazy(new OrderedMapHolderInitializer(viewModelStoreOwner));
    }

}
