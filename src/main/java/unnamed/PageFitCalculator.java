package unnamed;


public final class PageFitCalculator {

    public ResizeMode initialScaleMode;
    public ScaledSize primarySize;
    public float primaryScale;
    public final Size pageSize;
    public ScaledSize secondarySize;
    public float secondaryScale;
    public boolean fitEnabled;

    public PageFitCalculator(ResizeMode initialScaleMode, Size containerSize, Size originalPageSize, Size pageSize, boolean fitEnabled) {
        this.initialScaleMode = initialScaleMode;
        this.pageSize = pageSize;
        this.fitEnabled = fitEnabled;
        // Only HEIGHT and BOTH have their own branches, so every other mode fits by width. A null
        // mode throws NullPointerException at the switch.
        switch (initialScaleMode) {
            default:
                primarySize = fitToWidth(containerSize, pageSize.width);
                // secondaryScale is never set in this branch and stays 0.
                primaryScale = primarySize.width / containerSize.width;

                // We want the secondary page size to be scaled by the same factor as the first page size.
                secondarySize = fitToWidth(originalPageSize, originalPageSize.width * primaryScale);
                break;
            case HEIGHT:
                // primaryScale is never set in this branch and stays 0.
                secondarySize = fitToHeight(originalPageSize, pageSize.height);
                secondaryScale = secondarySize.height / originalPageSize.height;

                // Apply the same resize factor to the height of the containerSize
                primarySize = fitToHeight(containerSize, containerSize.height * secondaryScale);
                break;
            case BOTH:
                // Width factor of the containerSize when fitted within the page size
                primarySize = fitWithin(containerSize, pageSize.width, pageSize.height);
                primaryScale = primarySize.width / containerSize.width;
                secondarySize = fitWithin(originalPageSize, originalPageSize.width * primaryScale, pageSize.height);

                // Use the newly calculated width for page and the height of the document to figure out resize factor
                // for the height
                secondaryScale = secondarySize.height / originalPageSize.height;

                // Use the resize factor to adjust the container as well for symmetrical layout
                primarySize = fitWithin(containerSize, pageSize.width, containerSize.height * secondaryScale);
                primaryScale = primarySize.width / containerSize.width;
                break;
        }
    }

    /**
     * Keeps size's aspect ratio. It uses the full allowedWidth unless the implied height exceeds
     * allowedHeight, and then uses the full height instead. E.g. 200x100 into 300x100: height 150
     * is too tall, so the result is 200x100.
     */
    public static ScaledSize fitWithin(Size size, float allowedWidth, float allowedHeight) {
        // Ideal ratio
        float ratio = (float) size.width / size.height;
        // The height implied by allowedWidth, floored.
        float impliedHeight = (float) Math.floor(allowedWidth / ratio);

        if (impliedHeight <= allowedHeight) {
            return new ScaledSize(allowedWidth, impliedHeight);
        } else {
            allowedWidth = (float) Math.floor(ratio * allowedHeight);
        }
        return new ScaledSize(allowedWidth, allowedHeight);
    }

    /**
     * Width follows the aspect ratio and is floored, e.g. 100x200 at height 300 gives 150x300.
     */
    public static ScaledSize fitToHeight(Size size, float allowedHeight) {
        float factor = allowedHeight / (size.height / (float)size.width);
        return new ScaledSize((float) Math.floor(factor), allowedHeight);
    }

    /**
     * Height follows the aspect ratio and is floored, e.g. 200x100 at width 300 gives 300x150.
     */
    public static ScaledSize fitToWidth(Size size, float allowedWidth) {
        float factor = allowedWidth / ((float)size.width / size.height);
        return new ScaledSize(allowedWidth, (float) Math.floor(factor));
    }
}
