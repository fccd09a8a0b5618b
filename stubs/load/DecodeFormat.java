// Stand-in: Glide's DecodeFormat as the copied GIF options name it; DEFAULT is the served DecodeFormat.DEFAULT.
package load;
public final class DecodeFormat { public static final com.bumptech.glide.load.DecodeFormat DEFAULT = com.bumptech.glide.load.DecodeFormat.DEFAULT; }
