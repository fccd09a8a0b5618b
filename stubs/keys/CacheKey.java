// Stand-in: Glide's load.Key under the name the cache code imports; the same type as resource.CacheKey.
package keys;
public interface CacheKey extends resource.CacheKey {}
