/*
 * Declares two string-keyed decoding options with defaults: decode format and a disable-animation
 * flag.
 */
package app.gif;

import load.DecodeFormat;
import resource.Option;

public abstract class GifOptions {
    public static final Option decodeFormat =
            Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * When true, StreamGifDecoder.handles rejects the stream.
     */
    public static final Option disableAnimation =
            Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
