package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * One saved-state holder kept in OrderedMapHolder's map (lifecycle's SavedStateHandle, whose
 * provider is not public): it saves its values through savedStateProvider.
 */
public final class ViewModelHolder {
    public final SavedStateRegistry.SavedStateProvider savedStateProvider;

    public ViewModelHolder(SavedStateRegistry.SavedStateProvider savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
    }
}
