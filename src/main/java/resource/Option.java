/*
 * A setting key that carries a default value and a DigestUpdater. Options uses it as a map key and
 * also to fold the setting into cache-key digests. An option's identity is its key string alone.
 */
package resource;

import android.text.TextUtils;

import app.util3.AppUtils;

import format.DateFormats;

public final class Option {
    public static final AppUtils DEFAULT_UPDATER = new AppUtils(0);
    public final String key;
    /**
     * Filled lazily by Options.updateCacheKey from the key; volatile, so a value written on one
     * thread is seen by other threads.
     */
    public volatile byte[] keyBytes;
    public final Object value;
    public final DigestUpdater updater;

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so both are rejected.
     */
    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.value = obj;
            this.updater = digestUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Uses the shared DEFAULT_UPDATER as the digest updater.
     */
    public static Option of(String str, Object obj) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    /**
     * Compares keys only, so two options with the same key but different defaults or updaters
     * count as equal and replace each other in a map.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        return DateFormats.finish(sb, this.key, "'}");
    }
}
