// Stand-in: Glide's DiskLruCacheWrapper (a disk cache in a folder, up to a size) under the name the copied cache factory uses; the served one.
package disk;
public class SizedDiskCache extends com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper {
    @SuppressWarnings("deprecation")
    public SizedDiskCache(java.io.File directory, long maxSize) { super(directory, maxSize); }
}
