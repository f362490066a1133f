// Stand-in for ML Kit's OnDeviceTextDetectionLoadLogEvent, under whose name the optimizer put
// Kotlin's coerceAtLeast, until and kotlinx.coroutines' launch.
package com.google.mlkit.logging.schema;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class OnDeviceTextDetectionLoadLogEvent {
    public static int coerceAtLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }

    /** from until to, to excluded (empty when to <= from). */
    public static IntRange until(int from, int to) {
        return to <= from ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    /**
     * kotlinx.coroutines' withContext as the optimizer left it: runs block in context and returns its
     * result. Called from Java-compiled code it cannot suspend, so it waits for the block here.
     */
    public static Object withContext(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** launch with defaults: bit 1 of mask leaves the context empty, bit 2 starts at once. */
    public static Job launch$default$ar$ds$ar$edu(Object scope, Object context, int start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart coroutineStart = (mask & 2) != 0 || start <= 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch((CoroutineScope) scope, ctx, coroutineStart, (Function2) block);
    }
}
