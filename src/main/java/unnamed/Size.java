package unnamed;

/** A page or view size in pixels, as pdfium's Size holds it, kept in public fields for PageFitCalculator. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
