// Stand-in for Guava's ImmutableCollection: a collection that refuses every change.
package com.google.common.collect;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    ImmutableCollection() {}

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIf(Predicate<? super E> filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** A list of these elements in iteration order. */
    public ImmutableList<E> asList() {
        return ImmutableList.asImmutableList(toArray());
    }

    /** iterator() under the optimizer's second name. */
    public java.util.Iterator<E> iterator_2() {
        return iterator();
    }

    /**
     * Always false in this stub. Guava declares this method abstract, and subclasses that view
     * part of a larger backing array, such as an immutable sublist, answer true.
     */
    public boolean isPartialView() {
        return false;
    }
}
