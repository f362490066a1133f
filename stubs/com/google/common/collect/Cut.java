// Stand-in for Guava's Cut: one end of a Range, just below or just above a value, or beyond all values.
package com.google.common.collect;

import java.io.Serializable;

public final class Cut<C extends Comparable> implements Comparable<Cut<C>>, Serializable {

    private static final int BELOW_ALL = 0;
    private static final int BELOW_VALUE = 1;
    private static final int ABOVE_VALUE = 2;
    private static final int ABOVE_ALL = 3;

    @SuppressWarnings("rawtypes")
    public static final Cut BELOW_ALL_VALUES = new Cut<>(BELOW_ALL, null);

    @SuppressWarnings("rawtypes")
    public static final Cut ABOVE_ALL_VALUES = new Cut<>(ABOVE_ALL, null);

    private final int kind;
    public final C endpoint;

    private Cut(int kind, C endpoint) {
        this.kind = kind;
        this.endpoint = endpoint;
    }

    public static <C extends Comparable> Cut<C> belowValue(C endpoint) {
        return new Cut<>(BELOW_VALUE, java.util.Objects.requireNonNull(endpoint));
    }

    public static <C extends Comparable> Cut<C> aboveValue(C endpoint) {
        return new Cut<>(ABOVE_VALUE, java.util.Objects.requireNonNull(endpoint));
    }

    /** Whether the value lies above this cut. */
    @SuppressWarnings("unchecked")
    public boolean isLessThan(C value) {
        switch (kind) {
            case BELOW_ALL:
                return true;
            case ABOVE_ALL:
                return false;
            case BELOW_VALUE:
                return endpoint.compareTo(value) <= 0;
            default:
                return endpoint.compareTo(value) < 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Cut<C> that) {
        if (kind == BELOW_ALL || that.kind == ABOVE_ALL || kind == ABOVE_ALL || that.kind == BELOW_ALL) {
            return Integer.compare(rank(), that.rank());
        }
        int result = endpoint.compareTo(that.endpoint);
        return result != 0 ? result : Integer.compare(kind, that.kind);
    }

    private int rank() {
        return kind == BELOW_ALL ? -1 : kind == ABOVE_ALL ? 1 : 0;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Cut && compareTo((Cut<C>) object) == 0;
    }

    @Override
    public int hashCode() {
        // Guava hashes a below-value cut as the endpoint's hash and an above-value cut as its
        // bitwise complement, so these hashes differ from Guava's.
        return kind * 31 + java.util.Objects.hashCode(endpoint);
    }

    @Override
    public String toString() {
        // Gives the lower-bound form such as [5 or (5, unlike Guava, whose Cut.toString writes \5/
        // below a value and /5\ above it.
        switch (kind) {
            case BELOW_ALL:
                return "(-\u221e";
            case ABOVE_ALL:
                return "+\u221e)";
            case BELOW_VALUE:
                return "[" + endpoint;
            default:
                return "(" + endpoint;
        }
    }

    String toUpperString() {
        switch (kind) {
            case BELOW_ALL:
                return "-\u221e)";
            case ABOVE_ALL:
                return "+\u221e)";
            case BELOW_VALUE:
                return endpoint + ")";
            default:
                return endpoint + "]";
        }
    }
}
