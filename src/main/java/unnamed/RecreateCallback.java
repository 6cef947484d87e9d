/*
 * Once the activity's context is available, installs the AppCompat view factory and then creates
 * the delegate, passing it any state saved under the "androidx:appcompat" key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class RecreateCallback implements OnContextAvailableListener {
    public final AppCompatActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = owner.getDelegate();
        delegate.installViewFactory();
        // The registry hands this state back once and then drops it. The value is null when
        // nothing was saved, as on a first launch.
        Bundle state = owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(state);
    }


    public RecreateCallback(AppCompatActivity owner) {
        this.owner = owner;
    }
}
