// Stand-in: Glide's DiskCache.Writer (writes one cache entry).
package engine;
public interface EntryWriter {}
