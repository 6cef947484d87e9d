/*
 * Fans each lifecycle callback it receives out to every Target in a weakly held set, so the
 * registered targets start, stop and are destroyed together with whatever owner drives this
 * listener.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleListener {
  /**
   * Weak keys let a Target be collected once nothing else holds it; the set is filled through this
   * public field, since the class has no add method.
   */
  public final Set<Target<?>> lifecycleObservers =
      Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  @Override
  public void onStart() {
    // Each callback walks Util.getSnapshot rather than the live weak set.
    for (Target<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Target<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Target<?> lifecycleObserver : Util.getSnapshot(lifecycleObservers)) {
      lifecycleObserver.onDestroy();
    }
  }
}
