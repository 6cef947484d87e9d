package unnamed;

/**
 * Linear interpolation helper of CircularProgressDrawable.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** (to - from) * fraction + start: for example 2, 1, 0.5, 1 gives 1.5. */
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
