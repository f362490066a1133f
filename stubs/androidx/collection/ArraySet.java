// Stand-in for androidx.collection's ArraySet: a small set kept in insertion order.
package androidx.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArraySet<E> extends AbstractSet<E> {
    private final List<E> elements = new ArrayList<>();

    @Override
    public boolean add(E element) {
        if (elements.contains(element)) {
            return false;
        }
        return elements.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
