/*
 * Defines two Glide memory options for GIF decoding: the decode format, which defaults to
 * DecodeFormat.DEFAULT, and a flag that disables animation, which defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

    /**
     * The private constructor stops instantiation, so only the static options are used.
     */
    private GifOptions() {
    }
}
