// Stand-in for ML Kit's SapiRewritingCreateEvent, under whose name the optimizer put kotlinx.coroutines'
// runBlocking.
package com.google.mlkit.logging.schema;

public class SapiRewritingCreateEvent {
    /** Runs block in context on this thread and returns its result once it completes. */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
