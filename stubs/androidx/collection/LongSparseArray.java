// Stand-in for androidx.collection's LongSparseArray: values by long key, kept sorted by key; removed
// slots are marked DELETED and compacted when an index is next needed.
package androidx.collection;

import java.util.Arrays;

public class LongSparseArray<E> {
    public long[] keys = new long[4];
    public Object[] values = new Object[4];
    public int size;
    /** True when some slots hold DELETED. */
    public boolean garbage;

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != LongSparseArrayKt.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }

    @SuppressWarnings("unchecked")
    public E get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index < 0 || values[index] == LongSparseArrayKt.DELETED ? null : (E) values[index];
    }

    public void put(long key, E value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == LongSparseArrayKt.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        // This stub compacts whenever any slot is DELETED; the library compacts here only when the
        // arrays are also full.
        if (garbage) {
            gc();
            index = ~Arrays.binarySearch(keys, 0, size, key);
        }
        // Capacity doubles from 4 here; the library sizes its arrays through its own growth rule.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0 && values[index] != LongSparseArrayKt.DELETED) {
            values[index] = LongSparseArrayKt.DELETED;
            garbage = true;
        }
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public long keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }
        return (E) values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
        garbage = false;
    }
}
