// Stand-in for Guava's ImmutableSortedSet.Builder: collects elements, then builds them sorted and distinct.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ImmutableSortedSet$Builder<E> {

    private final Comparator<? super E> comparator;
    private final List<E> elements = new ArrayList<>();

    public ImmutableSortedSet$Builder(Comparator<? super E> comparator) {
        // A null comparator is accepted here, whereas Guava's builder throws NullPointerException
        // when constructed with one.
        this.comparator = comparator;
    }

    public ImmutableSortedSet$Builder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        elements.add(element);
        return this;
    }

    /** add with the result dropped, under the optimizer's name. */
    public void add$ar$ds$7e8aa2c7_0(E element) {
        add(element);
    }

    public RegularImmutableSortedSet<E> build() {
        List<E> sorted = new ArrayList<>(elements);
        sorted.sort(comparator);
        List<E> distinct = new ArrayList<>();
        for (E element : sorted) {
            if (distinct.isEmpty() || comparator.compare(distinct.get(distinct.size() - 1), element) != 0) {
                distinct.add(element);
            }
        }
        return new RegularImmutableSortedSet<>(ImmutableList.asImmutableList(distinct.toArray()), comparator);
    }
}
