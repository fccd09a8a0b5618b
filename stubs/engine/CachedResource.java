// Stand-in: Glide's engine.Resource as the memory cache sizes it (getSize in bytes).
package engine;
public interface CachedResource { int getSize(); }
