// Stand-in for Guava's ImmutableList.Builder: collects elements in order, then builds an ImmutableList.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ImmutableList$Builder<E> {

    public Object[] contents;
    public int size;

    public ImmutableList$Builder() {
        this(4);
    }

    public ImmutableList$Builder(int capacity) {
        contents = new Object[Math.max(capacity, 1)];
    }

    private void ensureRoomFor(int more) {
        if (contents.length < size + more) {
            contents = Arrays.copyOf(contents, Math.max(contents.length * 2, size + more));
        }
    }

    public ImmutableList$Builder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        ensureRoomFor(1);
        contents[size++] = element;
        return this;
    }

    /** add with the result dropped, under the optimizer's name. */
    public void add$ar$ds$4f674a09_0(E element) {
        add(element);
    }

    @SafeVarargs
    public final ImmutableList$Builder<E> add(E... elements) {
        // A null part way through leaves the elements before it added, unlike Guava, which checks
        // every element for null before adding any.
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    public ImmutableList$Builder<E> addAll(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            ensureRoomFor(((Collection<?>) elements).size());
        }
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    public ImmutableList$Builder<E> addAll(Iterator<? extends E> elements) {
        while (elements.hasNext()) {
            add(elements.next());
        }
        return this;
    }

    /** addAll with the result dropped, under the optimizer's name. */
    public void addAll$ar$ds$2104aa48_0(Iterable<? extends E> elements) {
        addAll(elements);
    }

    public ImmutableList<E> build() {
        return ImmutableList.asImmutableList(Arrays.copyOf(contents, size), size);
    }
}
