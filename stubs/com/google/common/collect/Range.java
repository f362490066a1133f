// Stand-in for Guava's Range: the values between a lower and an upper Cut.
package com.google.common.collect;

import java.io.Serializable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Range<C extends Comparable> implements Serializable {

    public static final Range ALL = new Range(Cut.BELOW_ALL_VALUES, Cut.ABOVE_ALL_VALUES);

    public final Cut<C> lowerBound;
    public final Cut<C> upperBound;

    // Public here, unlike Guava, where the constructor is private and ranges come only from the
    // static factories.
    public Range(Cut<C> lowerBound, Cut<C> upperBound) {
        if (lowerBound.compareTo(upperBound) > 0
                || lowerBound == Cut.ABOVE_ALL_VALUES
                || upperBound == Cut.BELOW_ALL_VALUES) {
            throw new IllegalArgumentException("Invalid range: " + lowerBound + ".." + upperBound.toUpperString());
        }
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public static <C extends Comparable<?>> Range closed(C lower, C upper) {
        return new Range(Cut.belowValue(lower), Cut.aboveValue(upper));
    }

    public static <C extends Comparable<?>> Range closedOpen(C lower, C upper) {
        return new Range(Cut.belowValue(lower), Cut.belowValue(upper));
    }

    public boolean isEmpty() {
        return lowerBound.equals(upperBound);
    }

    public boolean contains(C value) {
        return lowerBound.isLessThan(value) && !upperBound.isLessThan(value);
    }

    public boolean isConnected(Range<C> other) {
        return lowerBound.compareTo(other.upperBound) <= 0 && other.lowerBound.compareTo(upperBound) <= 0;
    }

    /** The range both enclose; the two ranges must be connected. */
    public Range<C> intersection(Range<C> connectedRange) {
        // Always builds a new Range, unlike Guava, which returns this or the argument itself when
        // one already lies within the other.
        Cut<C> lower = lowerBound.compareTo(connectedRange.lowerBound) >= 0 ? lowerBound : connectedRange.lowerBound;
        Cut<C> upper = upperBound.compareTo(connectedRange.upperBound) <= 0 ? upperBound : connectedRange.upperBound;
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("intersection is undefined for disconnected ranges " + this + " and " + connectedRange);
        }
        return new Range<>(lower, upper);
    }

    /** The smallest range that encloses both. */
    public Range<C> span(Range<C> other) {
        // Likewise always new, where Guava returns whichever range already encloses the other.
        return new Range<>(lowerBound.compareTo(other.lowerBound) <= 0 ? lowerBound : other.lowerBound,
                upperBound.compareTo(other.upperBound) >= 0 ? upperBound : other.upperBound);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Range)) {
            return false;
        }
        Range other = (Range) object;
        return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
    }

    @Override
    public int hashCode() {
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override
    public String toString() {
        return lowerBound + ".." + upperBound.toUpperString();
    }
}
