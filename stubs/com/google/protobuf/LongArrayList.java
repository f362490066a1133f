// Stand-in for protobuf-lite's LongArrayList: a growable long array behind Internal.LongList.
package com.google.protobuf;

import java.util.Arrays;

public final class LongArrayList extends AbstractProtobufList<Long> implements Internal$LongList {
    public static final LongArrayList EMPTY_LIST = new LongArrayList(new long[0], 0, false);

    private long[] array;
    private int size;

    public LongArrayList() {
        this(new long[10], 0, true);
    }

    private LongArrayList(long[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static LongArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public LongArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Long set(int index, Long element) {
        return setLong(index, element);
    }

    @Override
    public long setLong(int index, long value) {
        ensureIsMutable();
        checkIndex(index);
        long previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public boolean add(Long element) {
        addLong(element);
        return true;
    }

    @Override
    public void add(int index, Long element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, Math.max(10, size * 3 / 2 + 1));
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public void addLong(long value) {
        add(size, value);
    }

    @Override
    public Long remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Long)) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            if (((Long) array[i]).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
