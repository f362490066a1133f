// Stand-in for Guava's ImmutableList: an ordered list that refuses every change.
package com.google.common.collect;

import j$.util.stream.Collector;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /** The optimizer's leftover of a removed class-initialisation check. */
    public static int ImmutableList$ar$NoOp;

    ImmutableList() {}

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) RegularImmutableList.EMPTY;
    }

    /** of() with the optimizer's name. */
    public static <E> ImmutableList<E> of$ar$ds() {
        return of();
    }

    public static <E> ImmutableList<E> of(E element) {
        return construct(element);
    }

    public static <E> ImmutableList<E> of(E e1, E e2) {
        return construct(e1, e2);
    }

    public static <E> ImmutableList<E> of(E e1, E e2, E e3) {
        return construct(e1, e2, e3);
    }

    public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4) {
        return construct(e1, e2, e3, e4);
    }

    public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
        return construct(e1, e2, e3, e4, e5);
    }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return construct(all);
    }

    private static <E> ImmutableList<E> construct(Object... elements) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return asImmutableList(elements);
    }

    /** Wraps the array itself, which the caller must not change afterwards. */
    public static <E> ImmutableList<E> asImmutableList(Object[] elements) {
        return asImmutableList(elements, elements.length);
    }

    /** The first length elements: a builder's array, trimmed, as Guava's builder hands it on. */
    static <E> ImmutableList<E> asImmutableList(Object[] elements, int length) {
        return length == 0 ? ImmutableList.<E>of()
                : new RegularImmutableList<E>(length < elements.length ? Arrays.copyOf(elements, length) : elements, length);
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableList && !((ImmutableList<?>) elements).isPartialView()) {
            return (ImmutableList<E>) elements;
        }
        return construct(elements.toArray());
    }

    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection<? extends E>) elements);
        }
        return copyOf(elements.iterator());
    }

    public static <E> ImmutableList<E> copyOf(Iterator<? extends E> elements) {
        ImmutableList$Builder<E> builder = new ImmutableList$Builder<>();
        while (elements.hasNext()) {
            builder.add(elements.next());
        }
        return builder.build();
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return construct(elements.clone());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> ImmutableList<E> sortedCopyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
        Object[] array = copyOf(elements).toArray();
        Arrays.sort(array, (Comparator) comparator);
        return asImmutableList(array);
    }

    public static <E> ImmutableList$Builder<E> builder() {
        return new ImmutableList$Builder<>();
    }

    public static <E> ImmutableList$Builder<E> builderWithExpectedSize(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
        return new ImmutableList$Builder<>(expectedSize);
    }

    /** builder() under the optimizer's name: the merged builder, building lists. */
    public static ImmutableSet$Builder builder$ar$class_merging() {
        return new ImmutableSet$Builder((Object) null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> Collector<E, ?, ImmutableList<E>> toImmutableList() {
        return Collector.of(() -> new ImmutableSet$Builder((Object) null),
                (builder, element) -> ((ImmutableSet$Builder) builder).add$ar$ds$4f674a09_0(element),
                (left, right) -> ((ImmutableSet$Builder) left).combine((ImmutableSet$Builder) right),
                builder -> ((ImmutableSet$Builder) builder).build_2());
    }

    @Override
    public int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = 0; i < size(); i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return new ListIterator<E>() {
            private int position = index;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public E previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(E element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(E element) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException(fromIndex + ", " + toIndex + ", size " + size());
        }
        // Copies the range into a new list, unlike Guava, whose subList returns this list itself
        // for the full range and otherwise a view sharing it.
        return asImmutableList(Arrays.copyOfRange(toArray(), fromIndex, toIndex));
    }

    public ImmutableList<E> reverse() {
        // Always builds a new list, unlike Guava, whose reverse returns this list itself when it
        // has at most one element and otherwise a view over it.
        Object[] reversed = new Object[size()];
        for (int i = 0; i < reversed.length; i++) {
            reversed[i] = get(reversed.length - 1 - i);
        }
        return asImmutableList(reversed);
    }

    @Override
    public ImmutableList<E> asList() {
        return this;
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void replaceAll(UnaryOperator<E> operator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(Comparator<? super E> comparator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List<?> other = (List<?>) object;
        if (other.size() != size()) {
            return false;
        }
        Iterator<?> otherIterator = other.iterator();
        for (int i = 0; i < size(); i++) {
            if (!java.util.Objects.equals(get(i), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size(); i++) {
            hashCode = 31 * hashCode + java.util.Objects.hashCode(get(i));
        }
        return hashCode;
    }
}
