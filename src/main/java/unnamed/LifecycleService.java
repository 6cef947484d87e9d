/*
 * Service that exposes a lifecycle by passing each service callback to a
 * ServiceLifecycleDispatcher as a lifecycle event, and returns the dispatcher's registry as that
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

/**
 * Forwards service callbacks as lifecycle events to dispatcher.
 */
public class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.dispatcher.registry;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding is reported as a start, and null is returned, so bound clients get no binder.
        this.dispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        this.dispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        dispatcher.dispatch(Lifecycle.Event.ON_STOP);
        dispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final void onStart(Intent intent, int startId) {
        this.dispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The platform's default onStartCommand calls onStart, so each start request reaches the
        // ON_START dispatch above.
        return super.onStartCommand(intent, flags, startId);
    }
}
