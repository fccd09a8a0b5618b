// Stand-in: androidx.collection's SimpleArrayMap as the copied Glide code reads it: entries by index, size as a field.
package collection;
/**
 * Unlike SimpleArrayMap, this stub cannot add entries and nothing in it updates size, so get gives
 * null and keyAt or valueAt throws.
 */
public class SimpleIndexedMap<K, V> {
    public int size;
    private final java.util.ArrayList<K> keys = new java.util.ArrayList<>();
    private final java.util.ArrayList<V> values = new java.util.ArrayList<>();
    public SimpleIndexedMap(int capacity) { keys.ensureCapacity(capacity); values.ensureCapacity(capacity); }
    public K keyAt(int index) { return keys.get(index); }
    public V valueAt(int index) { return values.get(index); }
    public boolean containsKey(Object key) { return keys.contains(key); }
    public V get(Object key) { int i = keys.indexOf(key); return i < 0 ? null : values.get(i); }
    private java.util.Map<K, V> asMap() { java.util.HashMap<K, V> m = new java.util.HashMap<>(); for (int i = 0; i < size; i++) m.put(keys.get(i), values.get(i)); return m; }
    @Override public boolean equals(Object o) { return o instanceof SimpleIndexedMap && asMap().equals(((SimpleIndexedMap<?, ?>) o).asMap()); }
    @Override public int hashCode() { return asMap().hashCode(); }
    @Override public String toString() { return asMap().toString(); }
}
