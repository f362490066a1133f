// Stand-in for ML Kit's OnDeviceSmartReplyLogEvent.SmartReply, under whose name the optimizer put
// Kotlin's coerceAtLeast.
package com.google.mlkit.logging.schema;

public class OnDeviceSmartReplyLogEvent$SmartReply {
    public static int coerceAtLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }
}
