// Stand-in for Guava's RegularImmutableSet: an immutable set over an array of distinct elements.
package com.google.common.collect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RegularImmutableSet<E> extends ImmutableSet<E> {

    @SuppressWarnings("rawtypes")
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet<>(new Object[0]);

    public final transient Object[] elements;
    private final transient Set<Object> lookup;

    /** The elements must already be distinct and non-null. */
    public RegularImmutableSet(Object[] elements) {
        this.elements = elements;
        // Looks up through a java.util.HashSet, where Guava passes in its own open-addressed table
        // with the elements.
        this.lookup = new HashSet<>(Arrays.asList(elements));
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean isEmpty() {
        return elements.length == 0;
    }

    @Override
    public boolean contains(Object object) {
        return object != null && lookup.contains(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) ImmutableList.asImmutableList(elements).iterator();
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, elements.length);
    }
}
