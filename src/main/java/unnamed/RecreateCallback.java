package unnamed;

public final class RecreateCallback implements ContextAvailableListener {
    public final CompatActivity owner;

    @Override
    public void recreate() {
        androidx.appcompat.app.g delegate = owner.getDelegate();
        delegate.h();
        // Removes the saved state stored under this key, between the two delegate calls.
        owner.savedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.k();
    }


    public RecreateCallback(CompatActivity owner) {
        this.owner = owner;
    }
}
