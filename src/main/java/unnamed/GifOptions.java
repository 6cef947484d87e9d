package unnamed;

/**
 * Glide decode options keyed by these strings; by default animation stays enabled.
 */
public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    private GifOptions() {
    }
}
