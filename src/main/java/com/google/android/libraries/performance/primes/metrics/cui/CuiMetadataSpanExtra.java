/*
 * Holds per-trace CUI state: an id, a status, the active and completed operations, and checkpoint
 * details, stored in tracing span extras under KEY. find scans a list of SpanExtras and returns
 * the first instance stored under that key. Setting a status marks the instance done, and from
 * then on getActiveCuiId returns null. Every field is atomic, concurrent or volatile, so the state
 * can be read from other threads, such as the one running a crash handler.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import com.google.apps.tiktok.tracing.SpanExtraKey;
import com.google.apps.tiktok.tracing.SpanExtra;
import com.google.apps.tiktok.tracing.SpanExtras;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Duration;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class CuiMetadataSpanExtra {
    private volatile boolean isCheckpointFailed;
    /**
     * The key find uses to look up an instance inside each SpanExtras map.
     */
    static final SpanExtraKey KEY = new SpanExtraKey("CuiMetadataSpanExtra");
    private final AtomicReference cuiId = new AtomicReference();
    /**
     * Any non-null value here counts as done (see isDone); the value itself is never inspected.
     */
    private final AtomicReference status = new AtomicReference();
    /**
     * Operations still running; the crash reporter streams this map's entries after the completed
     * ones.
     */
    public final ConcurrentHashMap activeOperations = new ConcurrentHashMap();
    public final Queue completedOperations = new ConcurrentLinkedQueue();
    private volatile Duration lastCheckpointDuration = null;

    CuiMetadataSpanExtra() {}

    public static CuiMetadataSpanExtra find(ImmutableList extras) {
        SpanExtra spanExtra;
        // Returns the first match in list order; an empty list, or one where no entry holds the
        // key, gives null.
        for (int i = 0; i < extras.size(); i++) {
            SpanExtras spanExtras = (SpanExtras) extras.get(i);
            // The lookup result is wrapped in a SpanExtra: state 1 carries the stored value, and
            // states 2 and 3 mark it absent, with 2 when tracing is switched off for that entry.
            Object obj = spanExtras.get$ar$class_merging$1e594fa3_0$ar$class_merging$ar$class_merging$ar$class_merging(KEY);
            if (obj == null) {
                if (spanExtras.map.containsKey(SpanExtras.NO_TRACING_KEY$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging)) {
                    spanExtra = SpanExtra.create$ar$edu$34019ed4_0(2);
                } else {
                    spanExtra = SpanExtra.create$ar$edu$34019ed4_0(3);
                }
            } else {
                spanExtra = new SpanExtra(1, obj);
            }
            // Only state 1 has a value, so absent entries give null here and the loop moves on to
            // the next extras.
            CuiMetadataSpanExtra cuiMetadataSpanExtra = spanExtra.state$ar$edu$15142410_0 == 1 ? (CuiMetadataSpanExtra) spanExtra.value : null;
            if (cuiMetadataSpanExtra != null) {
                return cuiMetadataSpanExtra;
            }
        }
        return null;
    }

    /**
     * Gives null once done, even when an id was set earlier.
     */
    public final CuiId getActiveCuiId() {
        if (isDone()) {
            return null;
        }
        return (CuiId) this.cuiId.get();
    }

    final boolean isDone() {
        return this.status.get() != null;
    }
}
