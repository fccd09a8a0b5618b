// Stand-in: Guava's UnmodifiableIterator as a wrapper: reads go to the wrapped iterator, remove throws.
package iterators;
public final class UnmodifiableIterator<E> implements java.util.Iterator<E>, common.Immutable {
    private final java.util.Iterator<E> iterator;
    public UnmodifiableIterator(java.util.Iterator<E> iterator) { this.iterator = iterator; }
    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public E next() { return iterator.next(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
}
