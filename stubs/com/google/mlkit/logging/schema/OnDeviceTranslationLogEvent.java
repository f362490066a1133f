// Stand-in for ML Kit's OnDeviceTranslationLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceTranslationLogEvent {
    public static java.lang.Object toJavaInstant(com.google.protobuf.Timestamp a0) { return null; }
}
