package unnamed;

/** Stands in for uCrop's HorizontalProgressWheelView (not served): its scrolling listener. */
public final class HorizontalProgressWheelView {

    /** Told when scrolling ends, scrolls by a delta, or starts. */
    public interface ScrollingListener {
        void onScrollEnd();

        void onScroll(float delta);

        void onScrollStart();
    }
}
