// Stand-in for ML Kit's OnDeviceTranslationLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceTranslationLogEvent {
    /** kotlinx.coroutines' withContext, which the optimizer put under this name: suspends the caller. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** Protobuf's Timestamps.toJavaInstant, under the merged name: the same moment as an Instant. */
    public static j$.time.Instant toJavaInstant(com.google.protobuf.Timestamp timestamp) { return j$.time.Instant.ofEpochSecond(timestamp.seconds_, timestamp.nanos_); }
}
