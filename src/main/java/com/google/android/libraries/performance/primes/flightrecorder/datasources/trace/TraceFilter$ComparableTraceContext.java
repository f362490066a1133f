/*
 * Wraps a TraceContext so TraceFilter can rank and size it. The ordering comes wholly from the
 * supplied Comparable, the size is the context's serialized byte count, and getValue hands back
 * the context unchanged.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import _COROUTINE._BOUNDARY;

import com.google.protobuf.GeneratedMessageLite;

import logs.proto.wireless.performance.mobile.TraceContext;

public final class TraceFilter$ComparableTraceContext implements TraceFilter$SizedComparable {
    private final Comparable innerComparable;
    private final TraceContext traceContext;

    public TraceFilter$ComparableTraceContext(TraceContext traceContext, Comparable comparable) {
        this.traceContext = traceContext;
        this.innerComparable = comparable;
    }

    @Override
    public final int compareTo(Object obj) {
        // The other side must also be this class, or the cast throws ClassCastException; two
        // contexts with equal inner values compare as 0.
        return this.innerComparable.compareTo(((TraceFilter$ComparableTraceContext) obj).innerComparable);
    }

    @Override
    public final long getSize() {
        GeneratedMessageLite message = this.traceContext;
        int computeSerializedSize;
        // A mutable message can still change, so its size is recomputed on every call rather than
        // cached.
        if (message.isMutable()) {
            computeSerializedSize = message.computeSerializedSize(null);
            if (computeSerializedSize < 0) {
                throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(computeSerializedSize,
                        "serialized size must be non-negative, was "));
            }
        } else {
            // Use the memoized size unless it has not been computed yet.
            computeSerializedSize = message.memoizedSerializedSize & 0x7fffffff;
            if (computeSerializedSize == Integer.MAX_VALUE) {
                computeSerializedSize = message.computeSerializedSize(null);
                if (computeSerializedSize < 0) {
                    throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(computeSerializedSize,
                            "serialized size must be non-negative, was "));
                }
                // Stores the size in the low 31 bits and keeps the top bit, which holds a separate
                // flag; a field of 0x80000000 with size 64 becomes 0x80000040, and later calls
                // read 64 without recomputing.
                message.memoizedSerializedSize = message.memoizedSerializedSize & 0x80000000
                        | computeSerializedSize;
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final Object getValue() {
        return this.traceContext;
    }
}
