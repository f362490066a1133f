// Stand-in for ML Kit's CloudSafeSearchDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class CloudSafeSearchDetectionLogEvent {
    public static void close$default$ar$ds(java.lang.Object a0) {}
}
