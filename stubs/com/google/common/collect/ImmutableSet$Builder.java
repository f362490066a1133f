// Stand-in for Guava's ImmutableSet.Builder as the optimizer merged it with ImmutableList.Builder:
// built with no argument it builds sets (build), otherwise lists (build_2, or build).
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;

public class ImmutableSet$Builder {

    public Object[] contents;
    public int size;
    private final boolean buildsSet;

    /** A builder of sets. */
    public ImmutableSet$Builder() {
        contents = new Object[4];
        buildsSet = true;
    }

    /** A builder of lists (the argument is the optimizer's unused marker). */
    public ImmutableSet$Builder(Object unused) {
        this(4);
    }

    /** A builder of lists with room for the expected number of elements. */
    public ImmutableSet$Builder(int expectedSize) {
        contents = new Object[Math.max(expectedSize, 1)];
        buildsSet = false;
    }

    private void ensureRoomFor(int more) {
        if (contents.length < size + more) {
            contents = Arrays.copyOf(contents, Math.max(contents.length * 2, size + more));
        }
    }

    private void append(Object element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        ensureRoomFor(1);
        contents[size++] = element;
    }

    /** The list builder's add. */
    public void add$ar$ds$4f674a09_0(Object element) {
        append(element);
    }

    /** The set builder's add. */
    public void add$ar$ds$9466a68b_0(Object element) {
        append(element);
    }

    public ImmutableSet$Builder add(Object element) {
        append(element);
        return this;
    }

    public ImmutableSet$Builder addAll(Iterable<?> elements) {
        if (elements instanceof Collection) {
            ensureRoomFor(((Collection<?>) elements).size());
        }
        for (Object element : elements) {
            append(element);
        }
        return this;
    }

    /** Appends the first count elements of the array. */
    public void addAll(Object[] elements, int count) {
        ensureRoomFor(count);
        for (int i = 0; i < count; i++) {
            append(elements[i]);
        }
    }

    /** Adds what the other builder holds, as the collector's combiner does. */
    public ImmutableSet$Builder combine(ImmutableSet$Builder other) {
        addAll(other.contents, other.size);
        return this;
    }

    /** The list builder's build. */
    public ImmutableList build_2() {
        return ImmutableList.asImmutableList(Arrays.copyOf(contents, size), size);
    }

    /** Builds an ImmutableSet for a set builder, an ImmutableList for a list builder. */
    @SuppressWarnings("unchecked")
    public <R> R build() {
        return buildsSet ? (R) ImmutableSet.construct(contents, size) : (R) build_2();
    }
}
