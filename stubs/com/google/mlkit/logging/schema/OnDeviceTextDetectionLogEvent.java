// Stand-in for ML Kit's OnDeviceTextDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceTextDetectionLogEvent {
    /** kotlinx.coroutines' runBlocking, which the optimizer put under this name. */
    public static Object runBlockingK(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
    public static java.util.List split$default$ar$ds(java.lang.String text, java.lang.String[] delimiters, int a2, int a3) { return (java.util.List) com.google.android.gms.common.util.KotlinHelpers.split(text, delimiters); }
}
