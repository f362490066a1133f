// Stand-in for protobuf-lite's ProtobufArrayList: the list behind repeated message, string and bytes fields.
package com.google.protobuf;

import java.util.ArrayList;

public final class ProtobufArrayList<E> extends AbstractProtobufList<E> implements Internal$ProtobufList<E> {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList(0), false);

    private final ArrayList<E> list;

    public ProtobufArrayList() {
        this(new ArrayList<E>(10), true);
    }

    private ProtobufArrayList(ArrayList<E> list, boolean isMutable) {
        super(isMutable);
        this.list = list;
    }

    public static <E> ProtobufArrayList<E> emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtobufArrayList<>(copy, true);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        E previous = list.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        E previous = list.remove(index);
        modCount++;
        return previous;
    }
}
