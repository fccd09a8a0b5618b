/*
 * Holds chosen option values in a map keyed by Option and falls back to each option's default when
 * a value is unset. It feeds every stored pair into a digest, so a set of options can serve as a
 * cache key. Equality and hash both come from the map.
 */
package resource;

import collection.IndexedMap;
import collection.SimpleIndexedMap;

import maps.HashCachingMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final HashCachingMap values = new HashCachingMap(0);

    // Feeds every option's key bytes and its value into the digest.
    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleIndexedMap map = this.values;
            if (i < map.size) {
                Option option = (Option) map.keyAt(i);
                Object j = this.values.valueAt(i);
                DigestUpdater digestUpdater = option.updater;
                // The key bytes are encoded once and kept on the Option, so later digests reuse
                // them.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
                }
                // Only entries stored in the map are hashed, so options left at their defaults add
                // nothing to the digest.
                digestUpdater.updateDigest(option.keyBytes, j, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(Option option) {
        return get(option);
    }

    /**
     * containsKey is checked instead of testing for a null result, so a stored null comes back as
     * null and is not replaced by the default.
     */
    public final Object get(Option option) {
        IndexedMap map = this.values;
        return map.containsKey(option) ? map.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
