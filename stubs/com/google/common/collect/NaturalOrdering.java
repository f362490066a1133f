// Stand-in for Guava's NaturalOrdering: compares Comparable values by their own order.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Only a Comparator, where Guava's NaturalOrdering extends Ordering and deserializes back to
 * INSTANCE.
 */
public final class NaturalOrdering implements Comparator<Comparable<Object>>, Serializable {

    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {}

    @Override
    public int compare(Comparable<Object> left, Comparable<Object> right) {
        if (left == null || right == null) {
            throw new NullPointerException();
        }
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
