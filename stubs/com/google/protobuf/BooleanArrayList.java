// Stand-in for protobuf-lite's BooleanArrayList: a growable boolean array behind Internal.BooleanList.
package com.google.protobuf;

import java.util.Arrays;

public final class BooleanArrayList extends AbstractProtobufList<Boolean> implements Internal$BooleanList {
    public static final BooleanArrayList EMPTY_LIST = new BooleanArrayList(new boolean[0], 0, false);

    private boolean[] array;
    private int size;

    public BooleanArrayList() {
        this(new boolean[10], 0, true);
    }

    private BooleanArrayList(boolean[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static BooleanArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public BooleanArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Boolean get(int index) {
        return getBoolean(index);
    }

    @Override
    public boolean getBoolean(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Boolean set(int index, Boolean element) {
        return setBoolean(index, element);
    }

    @Override
    public boolean setBoolean(int index, boolean value) {
        ensureIsMutable();
        checkIndex(index);
        boolean previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public boolean add(Boolean element) {
        addBoolean(element);
        return true;
    }

    @Override
    public void add(int index, Boolean element) {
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
    public void addBoolean(boolean value) {
        add(size, value);
    }

    @Override
    public Boolean remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        boolean value = array[index];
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
        if (!(o instanceof Boolean)) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            if (((Boolean) array[i]).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
