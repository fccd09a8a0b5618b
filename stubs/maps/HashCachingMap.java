// Stand-in: Glide's CachedHashCodeArrayMap (an IndexedMap; the hash is computed on each call here).
package maps;
public final class HashCachingMap<K, V> extends collection.IndexedMap<K, V> { public HashCachingMap(int capacity) { super(capacity); } }
