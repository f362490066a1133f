// Stand-in for Guava's RegularImmutableList: an immutable list over an array.
package com.google.common.collect;

import java.util.Arrays;

public class RegularImmutableList<E> extends ImmutableList<E> {

    @SuppressWarnings("rawtypes")
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            // Negative indexes get this message too, where Guava's says the index must not be
            // negative.
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return (E) array[index];
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(array, size);
    }
}
