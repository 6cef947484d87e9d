package unnamed;

import android.os.Bundle;

public final class StateSaver implements StateRegistry.StateProvider {
    public final CompatActivity presenter;

    public StateSaver(CompatActivity presenter) {
        this.presenter = presenter;
    }

    /**
     * Every call returns a new, empty bundle for the registry.
     */
    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        // Null check on the delegate; nothing is written to the bundle.
        this.presenter.getDelegate().getClass();
        return bundle;
    }
}
