/*
 * Holds mutable focus settings, which default to enabled, AUTO mode and distance -1.
 */
package unnamed;

public final class FocusConfig {
    public enum FocusMode {
        AUTO, CONTINUOUS, INFINITY, MACRO
    }

    public boolean enabled = true;
    public FocusMode mode = FocusMode.AUTO;
    public int focusDistance = -1;
}
