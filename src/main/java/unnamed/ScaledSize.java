package unnamed;

/** A width and height in floats, as pdfium's SizeF holds them, kept in public fields for PageFitCalculator. */
public final class ScaledSize {
    public final float width;
    public final float height;

    public ScaledSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
