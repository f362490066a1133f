// Stand-in for ML Kit's OnDeviceFaceLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceFaceLoadLogEvent {
    public static int MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(int value) { if (value == 0) throw new NullPointerException(); return value - 1; } // proto number of a one-based int enum value

    /** The values of a three-valued int enum, one-based. */
    public static int[] MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_10() { return new int[] {1, 2, 3}; }
}
