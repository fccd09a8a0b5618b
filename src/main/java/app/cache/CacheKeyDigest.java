/*
 * Pairs a MessageDigest with a new Stats object and returns that same Stats instance from every
 * getStats call.
 */
package app.cache;

import java.security.MessageDigest;

import pooling.Stats;
import pooling.StatsProvider;

public final class CacheKeyDigest implements StatsProvider {
    public final MessageDigest digest;
    public final Stats stats;

    public CacheKeyDigest(MessageDigest digest) {
        this.digest = digest;
        this.stats = new Stats();
    }

    @Override
    public final Stats getStats() {
        return this.stats;
    }
}
