// Stand-in: Glide's bitmap_recycle.ArrayPool under the name the copied GIF decoder uses; the served interface.
package pool;
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {}
