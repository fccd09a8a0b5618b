// Stand-in: Glide's FactoryPools.Poolable (gives its Stats).
package pooling;
public interface StatsProvider { Stats getStats(); }
