// Stand-in for Guava's ImmutableSet: a set that keeps its first-seen order and refuses every change.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

    ImmutableSet() {}

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> of() {
        return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
    }

    public static <E> ImmutableSet<E> of(E element) {
        return new SingletonImmutableSet<>(element);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> of(E first, E... others) {
        Object[] all = new Object[others.length + 1];
        all[0] = first;
        System.arraycopy(others, 0, all, 1, others.length);
        return construct(all, all.length);
    }

    @SuppressWarnings("unchecked")
    static <E> ImmutableSet<E> construct(Object[] elements, int length) {
        LinkedHashSet<Object> unique = new LinkedHashSet<>();
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            unique.add(elements[i]);
        }
        switch (unique.size()) {
            case 0:
                return of();
            case 1:
                return new SingletonImmutableSet<>((E) unique.iterator().next());
            default:
                return new RegularImmutableSet<>(unique.toArray());
        }
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
        // Returns any ImmutableSet as it is, sorted ones and partial views included, whereas Guava
        // copies an ImmutableSortedSet or a partial view into a new set.
        if (elements instanceof ImmutableSet) {
            return (ImmutableSet<E>) elements;
        }
        Object[] array = elements.toArray();
        return construct(array, array.length);
    }

    public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection<? extends E>) elements);
        }
        return copyOf(elements.iterator());
    }

    public static <E> ImmutableSet<E> copyOf(Iterator<? extends E> elements) {
        java.util.ArrayList<E> list = new java.util.ArrayList<>();
        elements.forEachRemaining(list::add);
        return copyOf(list);
    }

    public static <E> ImmutableSet<E> copyOf(E[] elements) {
        return construct(elements.clone(), elements.length);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> j$.util.stream.Collector<E, ?, ImmutableSet<E>> toImmutableSet() {
        return j$.util.stream.Collector.of(ImmutableSet$Builder::new,
                (builder, element) -> ((ImmutableSet$Builder) builder).add$ar$ds$9466a68b_0(element),
                (left, right) -> ((ImmutableSet$Builder) left).combine((ImmutableSet$Builder) right),
                builder -> ((ImmutableSet$Builder) builder).build());
    }

    public static ImmutableSet$Builder builder() {
        return new ImmutableSet$Builder();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        // A NullPointerException or ClassCastException from containsAll propagates here, whereas
        // Guava's set equality catches these and answers false.
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (E element : this) {
            hashCode += element.hashCode();
        }
        return hashCode;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        int i = 0;
        for (E element : this) {
            array[i++] = element;
        }
        return array;
    }

    static Object[] copy(Object[] array) {
        return Arrays.copyOf(array, array.length);
    }
}
