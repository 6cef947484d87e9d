package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleListener {
  /**
   * Weak keys let an observer drop out once nothing else references it.
   */
  public final Set<LifecycleTarget<?>> lifecycleObservers =
      Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

  @Override
  public void onStart() {
    // Each callback walks CollectionUtil.snapshot rather than the live weak set.
    for (LifecycleTarget<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
      lifecycleObserver.onStart();
    }
  }

  @Override
  public void onStop() {
    for (LifecycleTarget<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
      lifecycleObserver.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (LifecycleTarget<?> lifecycleObserver : CollectionUtil.snapshot(lifecycleObservers)) {
      lifecycleObserver.onDestroy();
    }
  }
}
