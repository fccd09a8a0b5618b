/*
 * Presents a wrapped collection as a SortedSet, taking the comparator, first and last elements,
 * equality and hash code from it. The constructor accepts any Collection, but delegate() casts the
 * inherited collection field to SortedSet on each call, so a delegate of another kind fails there.
 */
package app.collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;

import delegating.DelegatingCollection;

public abstract class DelegatingSortedSet<E> extends DelegatingCollection<E>
    implements SortedSet<E>, Set<E> {

  public DelegatingSortedSet(Collection delegate) {
    super(delegate);
  }

  @Override
  public final SortedSet<E> delegate() {
    return (SortedSet<E>) (Set) collection;
  }

  @Override
  public final Comparator comparator() {
    return delegate().comparator();
  }

  @Override
  public final E first() {
    return (E) delegate().first();
  }

  @Override
  public final E last() {
    return (E) delegate().last();
  }

  @Override
  public final boolean equals(Object o) {
    return equalsImpl(o);
  }

  @Override
  public final int hashCode() {
    return hashCodeImpl();
  }

  public final boolean equalsImpl(Object o) {
    // Identity returns true at once; otherwise the delegate decides.
    return o == this || delegate().equals(o);
  }

  public final int hashCodeImpl() {
    return delegate().hashCode();
  }
}
