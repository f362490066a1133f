// Stand-in for protobuf-lite's FloatArrayList: a growable float array behind Internal.FloatList.
package com.google.protobuf;

import java.util.Arrays;

public final class FloatArrayList extends AbstractProtobufList<Float> implements Internal$FloatList {
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0, false);

    private float[] array;
    private int size;

    public FloatArrayList() {
        this(new float[10], 0, true);
    }

    private FloatArrayList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static FloatArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public FloatArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Float get(int index) {
        return getFloat(index);
    }

    @Override
    public float getFloat(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Float set(int index, Float element) {
        return setFloat(index, element);
    }

    @Override
    public float setFloat(int index, float value) {
        ensureIsMutable();
        checkIndex(index);
        float previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public boolean add(Float element) {
        addFloat(element);
        return true;
    }

    @Override
    public void add(int index, Float element) {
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
    public void addFloat(float value) {
        add(size, value);
    }

    @Override
    public Float remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        float value = array[index];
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
        if (!(o instanceof Float)) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            // Matches with Float.equals, so NaN finds NaN and 0.0f does not find -0.0f. Protobuf's
            // own FloatArrayList compares unboxed values with ==, where the reverse holds for
            // both.
            if (((Float) array[i]).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
