/*
 * Tracks a started or stopped state plus a final destroyed flag and relays each change to Glide
 * LifecycleListeners that are held weakly. start, stop and destroy set their flag first and then
 * notify a snapshot of the listeners. addListener immediately replays the current state to the new
 * listener, and destroyed takes precedence over started.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleManager implements Lifecycle {
  /**
   * Weak keys let a listener that nothing else references be collected without a removeListener
   * call.
   */
  public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
  public boolean destroyed;
  public boolean started;

  @Override
  public void removeListener(LifecycleListener listener) {
    observers.remove(listener);
  }

  @Override
  public void addListener(LifecycleListener listener) {
    observers.add(listener);
    // A listener added after destroy gets only onDestroy; before any start it gets onStop.
    if (destroyed) {
      listener.onDestroy();
    } else if (started) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  public void start() {
    started = true;
    // Iterating a snapshot lets a listener add or remove listeners during its own callback without
    // disturbing the loop.
    for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
      lifecycleListener.onStart();
    }
  }

  public void stop() {
    started = false;
    for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
      lifecycleListener.onStop();
    }
  }

  public void destroy() {
    destroyed = true;
    for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
      lifecycleListener.onDestroy();
    }
  }
}
