// Stand-in: Guava's ForwardingCollection as the copied collection code names it (delegate held in collection); hands on to Guava's.
package delegating;
public abstract class DelegatingCollection<E> extends com.google.common.collect.ForwardingCollection<E> {
    public final java.util.Collection collection;
    public DelegatingCollection(java.util.Collection delegate) { this.collection = delegate; }
    @Override protected java.util.Collection<E> delegate() { return collection; }
}
