/*
 * Wraps a sorted set as a read-only view. Add, addAll, clear, remove, removeAll, removeIf and
 * retainAll all throw UnsupportedOperationException, while reads go to the delegate. Head, sub and
 * tail views are wrapped in turn unless the delegate already returns an Immutable one, and
 * iterators get the same treatment.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.function.Predicate;

import common.Immutable;

import iterators.UnmodifiableIterator;

public final class UnmodifiableSortedSet<E> extends DelegatingSortedSet<E>
    implements Immutable {
  public UnmodifiableSortedSet(Collection delegate) {
    super(delegate);
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final SortedSet<E> headSet(E toElement) {
    var result = delegate().headSet(toElement);
    // An Immutable result is returned as is, so repeated views do not stack wrappers.
    return result instanceof Immutable ? result : new UnmodifiableSortedSet(result);
  }

  @Override
  public final Iterator<E> iterator() {
    var result = delegate().iterator();
    // A null iterator from the delegate fails at this call with a clear message rather than being
    // wrapped.
    if (result == null) {
      throw new NullPointerException("Iterator must not be null");
    }
    return result instanceof Immutable ? result : new UnmodifiableIterator(result);
  }

  @Override
  public final boolean remove(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeIf(Predicate filter) {
    // Overridden because Collection's default removeIf would otherwise iterate and remove through
    // the iterator.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final SortedSet<E> subSet(E fromElement, E toElement) {
    var result = delegate().subSet(fromElement, toElement);
    // The range view follows the same rule as headSet.
    return result instanceof Immutable ? result : new UnmodifiableSortedSet(result);
  }

  @Override
  public final SortedSet<E> tailSet(E fromElement) {
    var result = delegate().tailSet(fromElement);
    return result instanceof Immutable ? result : new UnmodifiableSortedSet(result);
  }
}
