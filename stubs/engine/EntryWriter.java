// Stand-in (issue #15): Glide's DiskCache.Writer (writes one cache entry).
package engine;
public interface EntryWriter {}
