// Stand-in: Glide's ImageHeaderParserUtils.getType under the name the copied GIF decoder calls; hands on to the served one.
package binding;
public final class ViewBinder {
    @SuppressWarnings("unchecked")
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getType(pool.ArrayPool arrayPool, java.io.InputStream is, java.util.List parsers) throws java.io.IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    }
}
