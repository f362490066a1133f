// Stand-in for the argument checks the optimizer merged under ML Kit's InferenceError name
// (AppAuth's Preconditions).
package com.google.mlkit.logging.schema.acceleration;

public class InferenceError {

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotNull$ar$ds$4e7b8cd1_2(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotNull$ar$ds$ca384cd1_4(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    /** The string must be neither null nor empty. */
    public static void checkNotEmpty$ar$ds$c11d1227_1(String value, Object errorMessage) {
        checkNotNull$ar$ds$4e7b8cd1_2(value, errorMessage);
        checkArgument(!value.isEmpty(), errorMessage);
    }

    /** The string may be null, but not empty. */
    public static void checkNullOrNotEmpty$ar$ds(String value, Object errorMessage) {
        if (value != null) {
            checkNotEmpty$ar$ds$c11d1227_1(value, errorMessage);
        }
    }
}
