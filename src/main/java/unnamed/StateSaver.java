package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity presenter;

    public StateSaver(AppCompatActivity presenter) {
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
