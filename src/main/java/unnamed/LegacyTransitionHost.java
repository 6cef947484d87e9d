/*
 * Deprecated interface that joins HostCallbacks and HostListener into one type and adds no
 * members.
 */
package unnamed;

@Deprecated
public interface LegacyTransitionHost extends HostCallbacks, HostListener {
}
