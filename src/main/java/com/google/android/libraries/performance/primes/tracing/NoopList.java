/*
 * Supplies one shared list that keeps nothing: it reports size zero, accepts every add without
 * storing the element, and returns null from get for any index. The remaining overrides send the
 * desugared stream, spliterator, sort and bulk-edit methods to the library's default
 * implementations, which operate on this same always-empty list.
 */
package com.google.android.libraries.performance.primes.tracing;

import j$.util.Collection;
import j$.util.Collection$$CC;
import j$.util.List;
import j$.util.List$$CC;
import j$.util.Spliterator;
import j$.util.function.Predicate;
import j$.util.function.UnaryOperator;
import j$.util.stream.Stream;

import java.util.AbstractList;
import java.util.Comparator;

/** A {@link List} implementation that does nothing. */
final class NoopList<E> extends AbstractList<E> implements List<E>, Collection<E> {

  /**
   * Declared with a raw type so that getInstance can cast the single instance to any element type.
   */
  private static final NoopList NOOP_LIST = new NoopList();

  @SuppressWarnings("unchecked") // Safe because noop
  static <E> NoopList<E> getInstance() {
    return (NoopList<E>) NOOP_LIST;
  }

  @Override
  public E get(int index) {
    return null;
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public boolean add(E o) {
    // Returning true reports the add as successful even though size stays 0.
    return true;
  }

  // The methods below forward to the desugared library's default implementations.

  @Override
  public Stream parallelStream_2() {
    return Collection$$CC.parallelStream$$dflt$$(this);
  }

  @Override
  public boolean removeIf(Predicate predicate) {
    return Collection$$CC.removeIf$$dflt$$(this, predicate);
  }

  @Override
  public void replaceAll(UnaryOperator operator) {
    List$$CC.replaceAll$$dflt$$(this, operator);
  }

  @Override
  public void sort(Comparator comparator) {
    List$$CC.sort$$dflt$$(this, comparator);
  }

  @Override
  public Spliterator spliterator_2() {
    return List$$CC.spliterator$$dflt$$(this);
  }

  @Override
  public Stream stream_2() {
    return Collection$$CC.stream$$dflt$$(this);
  }
}
