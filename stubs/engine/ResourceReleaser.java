// Stand-in: Glide's ResourceRecycler as the engine holds it (release a resource, forced or not).
package engine;
public interface ResourceReleaser { void release(CachedResource resource, boolean forced); }
