// Stand-in for Guava's Range.RangeLexOrdering: orders ranges by lower bound, then upper bound.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Only a Comparator, where Guava's version extends Ordering.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Range$RangeLexOrdering implements Comparator<Range>, Serializable {

    public static final Range$RangeLexOrdering INSTANCE = new Range$RangeLexOrdering();

    private Range$RangeLexOrdering() {}

    @Override
    public int compare(Range left, Range right) {
        int result = left.lowerBound.compareTo(right.lowerBound);
        return result != 0 ? result : left.upperBound.compareTo(right.upperBound);
    }
}
