// Stand-in for the argument checks the optimizer merged under ML Kit's
// DocumentCroppingOptionalModuleLogEvent name (AppAuth's Preconditions).
package com.google.mlkit.logging.schema;

public class DocumentCroppingOptionalModuleLogEvent {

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
}
