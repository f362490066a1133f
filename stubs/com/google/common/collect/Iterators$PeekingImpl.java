// Stand-in for Guava's Iterators.PeekingImpl: an iterator that can look at its next element without taking it.
package com.google.common.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class Iterators$PeekingImpl<E> implements Iterator<E> {

    public final Iterator<? extends E> iterator;
    public boolean hasPeeked;
    public E peekedElement;

    public Iterators$PeekingImpl(Iterator<? extends E> iterator) {
        this.iterator = java.util.Objects.requireNonNull(iterator);
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || iterator.hasNext();
    }

    @Override
    public E next() {
        if (!hasPeeked) {
            return iterator.next();
        }
        E result = peekedElement;
        hasPeeked = false;
        peekedElement = null;
        return result;
    }

    public E peek() {
        if (!hasPeeked) {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            peekedElement = iterator.next();
            hasPeeked = true;
        }
        return peekedElement;
    }

    @Override
    public void remove() {
        if (hasPeeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        iterator.remove();
    }
}
