// Stand-in for Guava's Ints: only the members the app calls.
package com.google.common.primitives;

public final class Ints {

    private Ints() {}

    public static int constrainToRange(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min (" + min + ") must be less than or equal to max (" + max + ")");
        }
        return Math.min(Math.max(value, min), max);
    }

    public static int saturatedCast(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
