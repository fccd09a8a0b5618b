// Stand-in: androidx.collection's ArrayMap (a SimpleIndexedMap used as a map).
package collection;
public class IndexedMap<K, V> extends SimpleIndexedMap<K, V> { public IndexedMap(int capacity) { super(capacity); } }
