package unnamed;

/** Stands in for pdfium's SizeF (pdfium is not served): a width and height in floats. */
public final class ScaledSize {
    public final float width;
    public final float height;

    public ScaledSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
