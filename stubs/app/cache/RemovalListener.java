// Stand-in: Glide's MemoryCache.ResourceRemovedListener.
package app.cache;
public interface RemovalListener {}
