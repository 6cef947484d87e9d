package unnamed;

/**
 * One of the two host interfaces LegacyTransitionHost joins (its library could not be pinned); it adds nothing.
 */
public interface HostCallbacks {
}
