// Stand-in for Guava's ImmutableRangeSet: a fixed set of disjoint, sorted ranges.
package com.google.common.collect;

import java.io.Serializable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImmutableRangeSet<C extends Comparable> implements Serializable {

    public static final ImmutableRangeSet EMPTY = new ImmutableRangeSet(ImmutableList.of());

    public static final ImmutableRangeSet ALL = new ImmutableRangeSet(ImmutableList.of(Range.ALL));

    private final transient ImmutableList<Range<C>> ranges;

    /** The ranges must be sorted and must not overlap. */
    public ImmutableRangeSet(ImmutableList<Range<C>> ranges) {
        this.ranges = ranges;
    }

    public ImmutableSet<Range<C>> asRanges() {
        return ImmutableSet.copyOf(ranges);
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public boolean contains(C value) {
        for (Range<C> range : ranges) {
            if (range.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Equals only another ImmutableRangeSet with equal ranges here, whereas Guava compares
        // asRanges against any RangeSet.
        return object instanceof ImmutableRangeSet && ranges.equals(((ImmutableRangeSet) object).ranges);
    }

    @Override
    public int hashCode() {
        return ranges.hashCode();
    }

    @Override
    public String toString() {
        return ranges.toString();
    }
}
