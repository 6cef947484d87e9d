package unnamed;

/**
 * Motion callbacks that ProgressHelper receives (the motion library's listener, its library
 * could not be pinned).
 */
public interface MotionCore {

    /** Three progress callbacks without arguments. */
    interface MotionListener {
        void a();

        void b();

        void c();
    }
}
