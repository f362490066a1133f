/*
 * Refreshes the trace section of a flight record each time the record is mutated. performMutation
 * reads its settings from the held GmsRpc: a Boolean provider that turns it on, an Optional
 * active-trace provider, a Boolean that picks TraceRecord or PrimesTracing$Trace as the source,
 * and two Long providers passed to TraceFilter.filterSizedComparables as count and byte limits. It
 * removes the first existing metadata entry of case 3. It then builds a new
 * FlightRecord$TraceFlightMetadata holding a capture time and one TraceContext per kept trace, and
 * appends it to the record under case 3.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.android.euicc.pixel.cbrs.CbrsPrefs$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata$CollectionTrigger;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.metrics.trace.PrimesActiveTraceProvider;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.firebase.iid.GmsRpc;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.List;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.TraceMetadata;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class TraceCaptureImpl$1 implements FlightRecorder$FlightRecordMutation {
    /**
     * Holds the settings used by every mutation; its fields are cast to Provider and Optional at
     * the point of use, and the providers are queried again on each call.
     */
    final GmsRpc this$0;

    public TraceCaptureImpl$1(GmsRpc gmsRpc) {
        this.this$0 = gmsRpc;
    }

    /**
     * The trigger is the reason for the capture; the record always stores PERIODIC's number (1),
     * the only trigger the app uses.
     */
    public TraceCaptureImpl$1(GmsRpc gmsRpc, FlightRecord$TraceFlightMetadata$CollectionTrigger trigger) {
        this(gmsRpc);
    }

    @Override
    public final boolean performMutation$ar$class_merging(GeneratedMessageLite$Builder builder) {
        if (!((Boolean) ((Provider) this.this$0.GmsRpc$ar$metadata).get()).booleanValue() || !((Optional) this.this$0.GmsRpc$ar$app).isPresent()) {
            return false;
        }
        FlightRecord flightRecord = (FlightRecord) builder.instance;
        // Linear search for the first metadata entry whose case is 3, the trace case set at the
        // end; i ends as -1 when there is none, so cases [1, 3, 3] give i = 1 and only that entry
        // is removed.
        int i = 0;
        while (true) {
            if (i >= flightRecord.metadata_.size()) {
                i = -1;
                break;
            }
            if (((FlightRecord$Metadata) flightRecord.metadata_.get(i)).metadataCase_ == 3) {
                break;
            }
            i++;
        }
        // Drop any trace metadata already on the record before adding a fresh one.
        if (i != -1) {
            // The builder's instance may be an immutable message, so copyOnWriteInternal makes a
            // mutable copy before metadata_ is edited; the same guard comes before every write
            // below.
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            FlightRecord mutableRecord = (FlightRecord) builder.instance;
            mutableRecord.ensureMetadataIsMutable();
            mutableRecord.metadata_.remove(i);
        }
        GeneratedMessageLite$Builder createBuilder = FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE.createBuilder();
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        FlightRecord$TraceFlightMetadata traceFlightMetadata = (FlightRecord$TraceFlightMetadata) createBuilder.instance;
        traceFlightMetadata.collectionTrigger_ = 1;
        // Bit 2 marks the trigger as present; the capture time below sets bit 1.
        traceFlightMetadata.bitField0_ |= 2;
        // The capture time is taken once, when the mutation runs; an Instant of 1000 s and 500 ns
        // gives a Timestamp with seconds 1000 and nanos 500.
        Instant now = Instant.now();
        Timestamp normalizedTimestamp = Timestamps.normalizedTimestamp(now.getEpochSecond(), now.getNano());
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        FlightRecord$TraceFlightMetadata traceFlightMetadata2 = (FlightRecord$TraceFlightMetadata) createBuilder.instance;
        // getClass() throws a NullPointerException on a null value before it is stored; the same
        // check guards the other message fields set here.
        normalizedTimestamp.getClass();
        traceFlightMetadata2.captureTimestamp_ = normalizedTimestamp;
        traceFlightMetadata2.bitField0_ |= 1;
        // The flag picks the source: true reads TraceRecord messages and stores each as trace type
        // case 3, false reads PrimesTracing$Trace messages as case 1; apart from that, both paths
        // build the same TraceContext wrappers.
        if (((Boolean) ((Provider) this.this$0.GmsRpc$ar$firebaseInstallations).get()).booleanValue()) {
            ImmutableList activeTraceRecords = ((PrimesActiveTraceProvider) ((Optional) this.this$0.GmsRpc$ar$app).get()).getActiveTraceRecords();
            // These two values go to filterSizedComparables as maxCount and maxSizeBytes, where a
            // negative value turns that limit off; with maxCount 2 and three active records, only
            // the two ranked first are kept.
            long longValue = ((Long) ((Provider) this.this$0.GmsRpc$ar$userAgentPublisher).get()).longValue();
            long longValue2 = ((Long) ((Provider) this.this$0.GmsRpc$ar$rpc).get()).longValue();
            // Each record is mapped through a lambda before filtering, and filterSizedComparables
            // ranks and sizes the collected list only when a limit is exceeded.
            Stream stream = Collection$_EL.stream(activeTraceRecords).map(new CbrsPrefs$$ExternalSyntheticLambda0(10));
            int i2 = ImmutableList.ImmutableList$ar$NoOp;
            List filterSizedComparables = TraceFilter.filterSizedComparables((List) stream.collect(CollectCollectors.TO_IMMUTABLE_LIST), longValue, longValue2);
            int size = filterSizedComparables.size();
            for (int i3 = 0; i3 < size; i3++) {
                TraceRecord traceRecord = (TraceRecord) filterSizedComparables.get(i3);
                GeneratedMessageLite$Builder createBuilder2 = TraceContext.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder2.instance.isMutable()) {
                    createBuilder2.copyOnWriteInternal();
                }
                TraceContext traceContext = (TraceContext) createBuilder2.instance;
                traceRecord.getClass();
                traceContext.traceType_ = traceRecord;
                traceContext.traceTypeCase_ = 3;
                GeneratedMessageLite$Builder createBuilder3 = TraceMetadata.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder3.instance.isMutable()) {
                    createBuilder3.copyOnWriteInternal();
                }
                // Each context gets its own TraceMetadata, set through the helper and then built,
                // so no metadata message is shared between contexts.
                TraceMetadata._$$Nest$msetIsPartialTrace$ar$ds((TraceMetadata) createBuilder3.instance);
                TraceMetadata traceMetadata = (TraceMetadata) createBuilder3.build();
                if (!createBuilder2.instance.isMutable()) {
                    createBuilder2.copyOnWriteInternal();
                }
                TraceContext traceContext2 = (TraceContext) createBuilder2.instance;
                traceMetadata.getClass();
                traceContext2.traceMetadata_ = traceMetadata;
                traceContext2.bitField0_ |= 1;
                // Contexts are appended in the order filterSizedComparables returns them: ranked
                // order when it trimmed, input order when nothing went over a limit.
                createBuilder.addTrace$ar$ds$ar$class_merging(createBuilder2);
            }
        } else {
            // Same steps as the branch above, for the PrimesTracing$Trace source.
            ImmutableList activeTraces = ((PrimesActiveTraceProvider) ((Optional) this.this$0.GmsRpc$ar$app).get()).getActiveTraces();
            long longValue3 = ((Long) ((Provider) this.this$0.GmsRpc$ar$userAgentPublisher).get()).longValue();
            long longValue4 = ((Long) ((Provider) this.this$0.GmsRpc$ar$rpc).get()).longValue();
            Stream stream2 = Collection$_EL.stream(activeTraces).map(new CbrsPrefs$$ExternalSyntheticLambda0(8));
            int i4 = ImmutableList.ImmutableList$ar$NoOp;
            List filterSizedComparables2 = TraceFilter.filterSizedComparables((List) stream2.collect(CollectCollectors.TO_IMMUTABLE_LIST), longValue3, longValue4);
            int size2 = filterSizedComparables2.size();
            for (int i5 = 0; i5 < size2; i5++) {
                PrimesTracing$Trace trace = (PrimesTracing$Trace) filterSizedComparables2.get(i5);
                GeneratedMessageLite$Builder createBuilder4 = TraceContext.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder4.instance.isMutable()) {
                    createBuilder4.copyOnWriteInternal();
                }
                TraceContext traceContext4 = (TraceContext) createBuilder4.instance;
                trace.getClass();
                traceContext4.traceType_ = trace;
                traceContext4.traceTypeCase_ = 1;
                GeneratedMessageLite$Builder createBuilder5 = TraceMetadata.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder5.instance.isMutable()) {
                    createBuilder5.copyOnWriteInternal();
                }
                TraceMetadata._$$Nest$msetIsPartialTrace$ar$ds((TraceMetadata) createBuilder5.instance);
                TraceMetadata traceMetadata2 = (TraceMetadata) createBuilder5.build();
                if (!createBuilder4.instance.isMutable()) {
                    createBuilder4.copyOnWriteInternal();
                }
                TraceContext traceContext5 = (TraceContext) createBuilder4.instance;
                traceMetadata2.getClass();
                traceContext5.traceMetadata_ = traceMetadata2;
                traceContext5.bitField0_ |= 1;
                createBuilder.addTrace$ar$ds$ar$class_merging(createBuilder4);
            }
        }
        // Storing the built metadata under case 3 matches the search at the top, so the next
        // mutation replaces this entry instead of adding another one.
        GeneratedMessageLite$Builder createBuilder6 = FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
        FlightRecord$TraceFlightMetadata builtTraceFlightMetadata = (FlightRecord$TraceFlightMetadata) createBuilder.build();
        if (!createBuilder6.instance.isMutable()) {
            createBuilder6.copyOnWriteInternal();
        }
        FlightRecord$Metadata recordMetadata = (FlightRecord$Metadata) createBuilder6.instance;
        builtTraceFlightMetadata.getClass();
        recordMetadata.metadata_ = builtTraceFlightMetadata;
        recordMetadata.metadataCase_ = 3;
        // The entry is appended on the caller's builder, so it lands after whatever metadata
        // remained on the record.
        builder.addMetadata$ar$ds$ar$class_merging(createBuilder6);
        return true;
    }
}
