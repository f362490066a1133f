// Stand-in for protobuf-lite's DoubleArrayList: a growable double array behind Internal.DoubleList.
package com.google.protobuf;

import java.util.Arrays;

public final class DoubleArrayList extends AbstractProtobufList<Double> implements Internal$DoubleList {
    public static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(new double[0], 0, false);

    private double[] array;
    private int size;

    public DoubleArrayList() {
        this(new double[10], 0, true);
    }

    private DoubleArrayList(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static DoubleArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public DoubleArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Double get(int index) {
        return getDouble(index);
    }

    @Override
    public double getDouble(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Double set(int index, Double element) {
        return setDouble(index, element);
    }

    @Override
    public double setDouble(int index, double value) {
        ensureIsMutable();
        checkIndex(index);
        double previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public boolean add(Double element) {
        addDouble(element);
        return true;
    }

    @Override
    public void add(int index, Double element) {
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
    public void addDouble(double value) {
        add(size, value);
    }

    @Override
    public Double remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        double value = array[index];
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
        if (!(o instanceof Double)) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            // Matches with Double.equals, so NaN finds NaN and 0.0 does not find -0.0. Protobuf's
            // own DoubleArrayList compares unboxed values with ==, where the reverse holds for
            // both.
            if (((Double) array[i]).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
