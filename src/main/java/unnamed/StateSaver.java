package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public StateSaver(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call returns a new, empty bundle for the registry.
     */
    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        // Null check on the delegate; nothing is written to the bundle.
        this.activity.getDelegate().getClass();
        return bundle;
    }
}
