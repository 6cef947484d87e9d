package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

/**
 * Forwards service callbacks as lifecycle events to lifecycleRegistry.
 */
public class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry.registry;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding sends ON_START, just as onStart does.
        this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        // ON_CREATE is sent before super.onCreate.
        this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        ServiceLifecycleDispatcher lVar = this.lifecycleRegistry;
        // ON_STOP is sent before ON_DESTROY, and both are sent before super.onDestroy.
        lVar.dispatch(Lifecycle.Event.ON_STOP);
        lVar.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final void onStart(Intent intent, int i) {
        this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }
}
