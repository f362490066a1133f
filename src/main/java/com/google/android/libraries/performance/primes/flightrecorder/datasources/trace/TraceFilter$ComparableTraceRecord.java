/*
 * Builds sized, comparable wrappers around either a PrimesTracing$Trace or a TraceRecord, so that
 * TraceFilter can rank and trim them. Each factory scans the message once to find whether anything
 * is still open and the latest instant it reaches, and stores both with a source type. compareTo
 * puts open traces first and then the newest. getSize returns the serialized byte size, and
 * getValue returns the wrapped message for the filtered output.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import _COROUTINE._BOUNDARY;

import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import j$.time.Instant;

import java.util.HashSet;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.PrimesTracing$TraceEdge;
import logs.proto.wireless.performance.mobile.android.Span;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class TraceFilter$ComparableTraceRecord implements TraceFilter$SizedComparable {
    /**
     * True when at least one span or edge id was left open, as worked out by the factory methods.
     */
    private final boolean hasOpenSpan;
    /**
     * Latest instant seen in the trace, starting from EPOCH; a trace with no spans or edges keeps
     * EPOCH rather than its start time.
     */
    private final Instant latestTimestamp;
    /**
     * 1 for a PrimesTracing$Trace and 0 for a TraceRecord; compareTo and getSize treat both values
     * the same.
     */
    private final int sourceType;
    private final GeneratedMessageLite traceRecord;

    private TraceFilter$ComparableTraceRecord(GeneratedMessageLite traceRecord, boolean hasOpenSpan, Instant latestTimestamp, int sourceType) {
        this.sourceType = sourceType;
        this.traceRecord = traceRecord;
        this.hasOpenSpan = hasOpenSpan;
        this.latestTimestamp = latestTimestamp;
    }

    /**
     * The latest instant is the largest of start plus each edge's offset: start 100 s with offsets
     * 2 s and 5 s gives 105 s. Ids opened by case-3 edges and closed by case-4 edges are tracked
     * in a set, and any id left in it marks the trace open.
     */
    public static TraceFilter$ComparableTraceRecord ofTrace$ar$class_merging(PrimesTracing$Trace trace) {
        boolean hasOpenSpan;
        Instant instant = Instant.EPOCH;
        Timestamp timestamp = trace.startTime_;
        if (timestamp == null) {
            timestamp = Timestamp.DEFAULT_INSTANCE;
        }
        Instant javaInstant = OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.toJavaInstant(timestamp);
        HashSet hashSet = new HashSet();
        for (PrimesTracing$TraceEdge edge : (Iterable<PrimesTracing$TraceEdge>) trace.edges_) {
            Duration duration = edge.traceStartOffset_;
            if (duration == null) {
                duration = Duration.DEFAULT_INSTANCE;
            }
            Instant plus = javaInstant.plus(OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.toJavaDuration(duration));
            if (true == plus.isAfter(instant)) {
                instant = plus;
            }
            // Maps the edge case to a kind: 3, 4 and 5 become 1, 2 and 3, an unset case becomes 4,
            // and any other case becomes 0, which throws a NullPointerException below.
            int typeCase = edge.typeCase_;
            int edgeType = 4;
            if (typeCase != 0) {
                if (typeCase == 3) {
                    edgeType = 1;
                } else if (typeCase == 4) {
                    edgeType = 2;
                } else if (typeCase == 5) {
                    edgeType = 3;
                } else {
                    edgeType = 0;
                }
            }
            if (edgeType == 0) {
                throw null;
            }
            // Edges of the first kind open an id, edges of the second kind close it.
            switch (edgeType - 1) {
                case 0:
                    hashSet.add(edge.id_);
                    break;
                case 1:
                    hashSet.remove(edge.id_);
                    break;
            }
        }
        if (!hashSet.isEmpty()) {
            hasOpenSpan = true;
        } else {
            hasOpenSpan = false;
        }
        return new TraceFilter$ComparableTraceRecord(trace, hasOpenSpan, instant, 1);
    }

    /**
     * Each span ends at start plus its relative start plus its duration: start 10 s, relative
     * start 1 s and duration 3 s give 14 s, and the latest such end is kept. Missing Duration or
     * Timestamp fields count as their default instances.
     */
    public static TraceFilter$ComparableTraceRecord ofTraceRecord(TraceRecord traceRecord) {
        Instant instant = Instant.EPOCH;
        Timestamp timestamp = traceRecord.startTime_;
        if (timestamp == null) {
            timestamp = Timestamp.DEFAULT_INSTANCE;
        }
        Instant javaInstant = OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.toJavaInstant(timestamp);
        boolean z = false;
        for (Span span : (Iterable<Span>) traceRecord.spans_) {
            Duration duration = span.relativeStartTime_;
            if (duration == null) {
                duration = Duration.DEFAULT_INSTANCE;
            }
            Instant plus = javaInstant.plus(OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.toJavaDuration(duration));
            Duration duration2 = span.duration_;
            if (duration2 == null) {
                duration2 = Duration.DEFAULT_INSTANCE;
            }
            Instant plus2 = plus.plus(OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.toJavaDuration(duration2));
            if (true == plus2.isAfter(instant)) {
                instant = plus2;
            }
            boolean z2 = true;
            // A span counts as open when bit 16 of its presence bits is clear, and one such span
            // is enough to mark the whole record open.
            if ((span.bitField0_ & 16) != 0) {
                z2 = false;
            }
            z |= z2;
        }
        return new TraceFilter$ComparableTraceRecord(traceRecord, z, instant, 0);
    }

    // Records with open spans sort first, then the most recent ones.
    @Override
    public final int compareTo(Object obj) {
        TraceFilter$ComparableTraceRecord other = (TraceFilter$ComparableTraceRecord) obj;
        switch (this.sourceType) {
            case 0:
            case 1:
                if (other.hasOpenSpan != this.hasOpenSpan) {
                    // Gives -1 when only this one is open, so it sorts ahead of the other.
                    return true != this.hasOpenSpan ? 1 : -1;
                }
                // The arguments are reversed so newer sorts first: this at 14 s and other at 20 s
                // gives a positive result, placing other first; equal instants give 0.
                return other.latestTimestamp.compareTo(this.latestTimestamp);
            default:
                if (other.hasOpenSpan != this.hasOpenSpan) {
                    return true != this.hasOpenSpan ? 1 : -1;
                }
                return other.latestTimestamp.compareTo(this.latestTimestamp);
        }
    }

    @Override
    public final long getSize() {
        // Both branches compute the same serialized size, so sourceType does not change the
        // result; a mutable message is recomputed and an immutable one reuses its stored size.
        GeneratedMessageLite message = this.traceRecord;
        switch (this.sourceType) {
            case 1: {
                int computeSerializedSize;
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
                        // Keeps the top bit of the field and stores the computed size in the low
                        // 31 bits, so later calls on this message skip the computation.
                        message.memoizedSerializedSize = 0x80000000 & message.memoizedSerializedSize | computeSerializedSize;
                    }
                }
                return computeSerializedSize;
            }
            default: {
                int computeSerializedSize;
                if (message.isMutable()) {
                    computeSerializedSize = message.computeSerializedSize(null);
                    if (computeSerializedSize < 0) {
                        throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(computeSerializedSize,
                                "serialized size must be non-negative, was "));
                    }
                } else {
                    computeSerializedSize = message.memoizedSerializedSize & 0x7fffffff;
                    if (computeSerializedSize == Integer.MAX_VALUE) {
                        computeSerializedSize = message.computeSerializedSize(null);
                        if (computeSerializedSize < 0) {
                            throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(computeSerializedSize,
                                    "serialized size must be non-negative, was "));
                        }
                        message.memoizedSerializedSize = 0x80000000 & message.memoizedSerializedSize | computeSerializedSize;
                    }
                }
                return computeSerializedSize;
            }
        }
    }

    @Override
    public final Object getValue() {
        // Returns the original Trace or TraceRecord message, which TraceFilter puts into its
        // output list.
        return this.traceRecord;
    }
}
