/*
 * Abstract contract for a loader that can be cancelled and that reports its required permissions
 * and a timestamp.
 */
package unnamed;

public abstract class AbstractLoader {
    public abstract void cancel();

    public abstract String[] getRequiredPermissions();

    public abstract long getTimestamp();
}
