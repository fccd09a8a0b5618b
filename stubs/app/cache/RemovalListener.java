// Stand-in (issue #15): Glide's MemoryCache.ResourceRemovedListener.
package app.cache;
public interface RemovalListener {}
