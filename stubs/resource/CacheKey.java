// Stand-in: Glide's load.Key (a cache key that writes itself into a digest; keys are UTF-8).
package resource;
public interface CacheKey {
    java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
    void updateCacheKey(java.security.MessageDigest messageDigest);
}
