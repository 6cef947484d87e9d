package unnamed;

/**
 * Stands in for datatransport's SynchronizationGuard (not served): the unit of work run under its
 * lock.
 */
public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
