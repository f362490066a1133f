// Stand-in for androidx.collection's ArraySet: a small set kept in two arrays, the elements' hash codes
// in ascending order and the elements at the same indices.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArraySet<E> extends AbstractSet<E> {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int _size;

    /** The index of the element, or the complement of where it would be inserted. */
    private int indexOf(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int lo = 0;
        int hi = _size - 1;
        int found = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (hashes[mid] < hash) {
                lo = mid + 1;
            } else if (hashes[mid] > hash) {
                hi = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        if (found < 0) {
            return ~lo;
        }
        // Elements with equal hashes sit next to each other.
        int end = found;
        while (end < _size && hashes[end] == hash) {
            if (java.util.Objects.equals(element, array[end])) {
                return end;
            }
            end++;
        }
        for (int i = found - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(element, array[i])) {
                return i;
            }
        }
        return ~end;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean add(E element) {
        int index = indexOf(element);
        if (index >= 0) {
            return false;
        }
        index = ~index;
        if (_size == hashes.length) {
            // Capacity doubles here, with a floor of 4; the library grows from 4 to 8 and then by
            // half the size each time.
            int capacity = Math.max(4, _size * 2);
            hashes = Arrays.copyOf(hashes, capacity);
            array = Arrays.copyOf(array, capacity);
        }
        System.arraycopy(hashes, index, hashes, index + 1, _size - index);
        System.arraycopy(array, index, array, index + 1, _size - index);
        hashes[index] = element == null ? 0 : element.hashCode();
        array[index] = element;
        _size++;
        return true;
    }

    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /**
     * Removal here only shifts entries down and never shrinks the arrays, unlike the library,
     * which reallocates smaller arrays once few slots are in use.
     */
    private void removeAt(int index) {
        System.arraycopy(hashes, index + 1, hashes, index, _size - index - 1);
        System.arraycopy(array, index + 1, array, index, _size - index - 1);
        _size--;
        array[_size] = null;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int next;
            private boolean canRemove;

            @Override
            public boolean hasNext() {
                return next < _size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next >= _size) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return (E) array[next++];
            }

            @Override
            public void remove() {
                if (!canRemove || next > _size) {
                    throw next > _size ? new ConcurrentModificationException() : new IllegalStateException();
                }
                canRemove = false;
                removeAt(--next);
            }
        };
    }

    @Override
    public int size() {
        return _size;
    }
}
