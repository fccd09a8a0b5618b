// Stand-in: Glide's util.Util byte sizes of bitmaps, handing on to the served Util.
package util;
public final class DataSource {
    public static int getBitmapByteSize(android.graphics.Bitmap bitmap) { return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap); }
    public static int getBytesPerPixel(android.graphics.Bitmap.Config config) { return com.bumptech.glide.util.Util.getBytesPerPixel(config); }
}
