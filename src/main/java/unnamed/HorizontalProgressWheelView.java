package unnamed;

/** Stands in for uCrop's HorizontalProgressWheelView (not served): its scrolling listener. */
public final class HorizontalProgressWheelView {

    /** a: scrolling ended; b: scrolled by a delta; c: scrolling started. */
    public interface a {
        void a();

        void b(float delta);

        void c();
    }
}
