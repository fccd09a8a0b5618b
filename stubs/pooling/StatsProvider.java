// Stand-in (issue #15): Glide's FactoryPools.Poolable (gives its Stats).
package pooling;
public interface StatsProvider { Stats getStats(); }
