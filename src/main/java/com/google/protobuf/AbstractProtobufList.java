/*
 * A list base that puts a mutability check in front of every mutating operation and compares and
 * hashes by element. Each public mutator here calls ensureIsMutable, which throws
 * UnsupportedOperationException once makeImmutable has cleared the flag, and then hands off to
 * AbstractList. The flag only goes from mutable to immutable; nothing here sets it back to true.
 */
package com.google.protobuf;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal$ProtobufList<E> {
    private boolean isMutable;

    private static void throwUnsupportedOperationException() {
        throw new UnsupportedOperationException();
    }

    public AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override // java.util.AbstractList
    public boolean add(E e) {
        ensureIsMutable();
        return super.add(e);
    }

    @Override // java.util.AbstractList
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // RandomAccess lists are compared by index with no iterators. Other lists fall back to
        // AbstractList's iterator-based comparison, and anything that is not a List is unequal.
        if (o instanceof List) {
            if (!(o instanceof RandomAccess)) {
                return super.equals(o);
            }
            List other = (List) o;
            int size = size();
            // A size mismatch, such as 3 against 4, returns false before any element is compared.
            if (size == other.size()) {
                for (int i = 0; i < size; i++) {
                    if (!get(i).equals(other.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.util.AbstractList
    public int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // This uses the java.util.List hash formula, so equal lists of any implementation hash
            // alike. For example, a single element e gives 31 * 1 + e.hashCode().
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    /**
     * Subclasses can call this before making their own changes so that they share the same
     * frozen-list behaviour.
     */
    protected final void ensureIsMutable() {
        if (!this.isMutable) {
            throwUnsupportedOperationException();
        }
    }

    @Override // com.google.protobuf.Internal$ProtobufList
    public final boolean isModifiable() {
        return this.isMutable;
    }

    @Override // com.google.protobuf.Internal$ProtobufList
    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean remove(Object o) {
        ensureIsMutable();
        // Only the first match is removed. The call to remove(int) runs the mutability check a
        // second time.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override // java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        ensureIsMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        ensureIsMutable();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractList
    public final void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override // java.util.AbstractCollection
    public boolean addAll(Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override // java.util.AbstractList
    public E set(int i, E e) {
        ensureIsMutable();
        return super.set(i, e);
    }

    @Override // java.util.AbstractList
    public void add(int i, E e) {
        ensureIsMutable();
        super.add(i, e);
    }

    @Override // java.util.AbstractList
    public E remove(int i) {
        ensureIsMutable();
        return super.remove(i);
    }

    @Override // java.util.AbstractList
    public final boolean addAll(int i, Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(i, c);
    }
}
