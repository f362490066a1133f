// Stand-in for Guava's SingletonImmutableSet: an immutable set of one element.
package com.google.common.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {

    public final transient E element;

    public SingletonImmutableSet(E element) {
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public E next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return element;
            }
        };
    }

    @Override
    public String toString() {
        return "[" + element + "]";
    }
}
