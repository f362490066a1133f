package com.google.mlkit.logging.schema;

/**
 * Has no fields or methods, so instances carry no data.
 */
public final class OnDeviceExplicitContentLoadLogEvent {
    /** The values of a three-valued int enum, one-based, which the optimizer put here. */
    public static int[] MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_9() { return new int[] {1, 2, 3}; }
}
