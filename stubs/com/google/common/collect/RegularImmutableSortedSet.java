// Stand-in for Guava's RegularImmutableSortedSet: an immutable set over a list already sorted by its comparator.
package com.google.common.collect;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Extends ImmutableSet only, where Guava's is an ImmutableSortedSet, a NavigableSet with first,
 * ceiling and the like.
 */
public class RegularImmutableSortedSet<E> extends ImmutableSet<E> {

    public final transient ImmutableList<E> elements;
    public final transient Comparator<? super E> comparator;

    public RegularImmutableSortedSet(ImmutableList<E> elements, Comparator<? super E> comparator) {
        this.elements = elements;
        this.comparator = comparator;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(Object object) {
        if (object == null) {
            return false;
        }
        try {
            return java.util.Collections.binarySearch(elements, (E) object, comparator) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    public Comparator<? super E> comparator() {
        return comparator;
    }

    @Override
    public ImmutableList<E> asList() {
        return elements;
    }
}
