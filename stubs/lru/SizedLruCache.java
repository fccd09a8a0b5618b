// Stand-in: Glide's util.LruCache under the name the copied caches extend; the served one.
package lru;
public class SizedLruCache extends com.bumptech.glide.util.LruCache<Object, Object> { public SizedLruCache(long size) { super(size); } }
