package unnamed;

/** Stands in for pdfium's Size (pdfium is not served): a page or view size in pixels. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
