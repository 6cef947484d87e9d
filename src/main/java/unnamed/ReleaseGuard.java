/*
 * Abstract base for ActiveReleaseGuard, whose volatile released flag makes checkNotReleased throw
 * IllegalStateException as soon as any thread has set it.
 */
package unnamed;

public abstract class ReleaseGuard {
    public static final class ActiveReleaseGuard extends ReleaseGuard {
        public volatile boolean released;

        public ActiveReleaseGuard() {
            super(0);
        }

        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    private ReleaseGuard() {
    }

    /**
     * The int argument is ignored and only routes to the private constructor.
     */
    public ReleaseGuard(int i) {
        this();
    }
}
