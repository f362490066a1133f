/*
 * Turns a captured flight record into the final ApplicationExitInfo message. apply receives an
 * Optional FlightRecord, walks its metadata entries in order, copies each kind into the exit-info
 * builder held here, and then builds it. The held ApplicationExitInfoCaptureImpl supplies the
 * feature flags, age limits, upload limits and current version values, each read through its
 * provider when apply runs. Metric extension, process start time, trace diagnostic and version
 * overrides are each written under their own presence bit. The trace case depends on a field
 * already flagged by bit 0x200 on the builder. The builder is changed in place and never reset, so
 * a later call starts from what an earlier one wrote.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import _COROUTINE._BOUNDARY;

import android.os.Build;

import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda11;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.mlkit.logging.schema.OnDeviceTranslationLogEvent;
import com.google.mlkit.logging.schema.OtherError;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.List;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.TraceDiagnostic;
import logs.proto.wireless.performance.mobile.VersionOverrides;

/** Applies the metadata of an optional FlightRecord to an ApplicationExitInfo builder. */
public final class ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0 implements Function {
    /**
     * Source of every configuration provider consulted while metadata is applied.
     */
    public final ApplicationExitInfoCaptureImpl captureImpl;
    /**
     * Exit-info builder that every case writes into; apply builds from it on both the empty and
     * the populated path.
     */
    public final GeneratedMessageLite$Builder exitInfoBuilder;

    public ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0(ApplicationExitInfoCaptureImpl captureImpl, GeneratedMessageLite$Builder exitInfoBuilder) {
        this.captureImpl = captureImpl;
        this.exitInfoBuilder = exitInfoBuilder;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Optional flightRecord = (Optional) obj;
        ApplicationExitInfoCaptureImpl impl = this.captureImpl;
        GeneratedMessageLite$Builder builder = this.exitInfoBuilder;
        // With no flight record the exit info is built unchanged, and no flag or limit is read.
        if (!flightRecord.isPresent()) {
            return (ApplicationExitInfo) builder.build();
        }
        // Entries are handled in list order. For metric extensions the first one wins, while a
        // later process-stats, trace or version entry overwrites what an earlier entry of the same
        // kind set.
        for (FlightRecord$Metadata metadata : (Iterable<FlightRecord$Metadata>) ((FlightRecord) flightRecord.get()).metadata_) {
            switch (metadata.metadataCase_) {
                case 1: {
                    // Bit 0x400 means a metric extension is already set, whether by an earlier
                    // entry or before apply ran; any further one is logged and skipped.
                    if ((((ApplicationExitInfo) builder.instance).bitField0_ & 0x400) != 0) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                                        "applyFlightRecord", 221, "ApplicationExitInfoCaptureImpl.java"))
                                .log("FlightRecord should not contain more than one MetricExtension. Only the first will be logged.");
                        continue;
                    }
                    ExtensionMetric$MetricExtension metricExtension = (ExtensionMetric$MetricExtension) metadata.metadata_;
                    // Each write is preceded by this check, so a builder whose message is no
                    // longer mutable copies it first instead of changing a message it has already
                    // built.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) builder.instance;
                    applicationExitInfo.metricExtension_ = metricExtension;
                    applicationExitInfo.bitField0_ |= 0x400;
                    break;
                }
                case 2: {
                    Timestamp processStartTime = ((FlightRecord$ProcessStats) metadata.metadata_).processStartTime_;
                    if (processStartTime == null) {
                        processStartTime = Timestamp.DEFAULT_INSTANCE;
                    }
                    // The timestamp is validated before its seconds are read.
                    Timestamps.checkValid$ar$ds$340753ef_0(processStartTime);
                    long seconds = processStartTime.seconds_;
                    // Overflow-checked multiplication of the seconds by 1000.
                    int numberOfLeadingZeros = Long.numberOfLeadingZeros(seconds) + Long.numberOfLeadingZeros(~seconds)
                            + Long.numberOfLeadingZeros(1000L) + Long.numberOfLeadingZeros(-1001L);
                    long startMillis;
                    // Adding numberOfLeadingZeros(x) and numberOfLeadingZeros(~x) counts the
                    // leading sign bits of x. A total above 65 proves the product fits, below 64
                    // proves it overflows, and 64 or 65 is settled by multiplying and dividing
                    // back. For seconds = 1 the total is 63 + 0 + 54 + 0 = 117, so the plain
                    // product 1000 is used; for seconds near 2^60 it is 3 + 0 + 54 + 0 = 57 and an
                    // ArithmeticException is thrown.
                    if (numberOfLeadingZeros > 65) {
                        startMillis = seconds * 1000L;
                    } else {
                        if (numberOfLeadingZeros < 64) {
                            throw new ArithmeticException();
                        }
                        startMillis = seconds * 1000L;
                        if (seconds != 0L && startMillis / seconds != 1000L) {
                            throw new ArithmeticException();
                        }
                    }
                    // Whole milliseconds taken from the nanos part (2,500,000 nanos gives 2) are
                    // passed with startMillis to OtherError.m; for 1,700 seconds that pairs
                    // 1,700,000 with 2.
                    long processStartTimestampMillis = OtherError.m(startMillis, processStartTime.nanos_ / 1000000);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) builder.instance;
                    // Bit 0x20 marks the process start time as present.
                    applicationExitInfo.bitField0_ |= 0x20;
                    applicationExitInfo.processStartTimestampMillis_ = processStartTimestampMillis;
                    break;
                }
                case 3: {
                    // Trace diagnostics are attached only when the exit info already has the field
                    // flagged by bit 0x200 and the collection flag is on; otherwise the entry is
                    // skipped.
                    if ((((ApplicationExitInfo) builder.instance).bitField0_ & 0x200) == 0
                            || !impl.enableCollectingTraceDiagnostics.get()) {
                        continue;
                    }
                    FlightRecord$TraceFlightMetadata traceFlightMetadata = (FlightRecord$TraceFlightMetadata) metadata.metadata_;
                    List traceList = traceFlightMetadata.trace_;
                    // A negative snapshot age limit turns this check off. Otherwise the cutoff is
                    // the exit timestamp minus the limit: an exit at 100,000 ms with a 30 s limit
                    // gives a cutoff of 70 s, so a snapshot captured at 60 s is dropped whole.
                    if (impl.maxAgeOfTraceSnapshotSeconds.get() >= 0L) {
                        Instant minusSeconds = Instant.ofEpochMilli(((ApplicationExitInfo) builder.instance).timestampMillis_)
                                .minusSeconds(impl.maxAgeOfTraceSnapshotSeconds.get());
                        Timestamp snapshotTimestamp = traceFlightMetadata.captureTimestamp_;
                        if (snapshotTimestamp == null) {
                            snapshotTimestamp = Timestamp.DEFAULT_INSTANCE;
                        }
                        // Skip snapshots taken too long before the exit.
                        if (OnDeviceTranslationLogEvent.toJavaInstant(snapshotTimestamp).isBefore(minusSeconds)) {
                            continue;
                        }
                    }
                    // A negative per-trace age limit leaves the list as it is. Otherwise the list
                    // is narrowed by a predicate built from its own cutoff, computed the same way
                    // from the exit timestamp.
                    if (impl.maxAgeOfCollectedTraceDiagnosticSeconds.get() >= 0L) {
                        Instant minusSeconds2 = Instant.ofEpochMilli(((ApplicationExitInfo) builder.instance).timestampMillis_)
                                .minusSeconds(impl.maxAgeOfCollectedTraceDiagnosticSeconds.get());
                        traceList = (List) Collection$_EL.stream(traceList)
                                .filter(new TransferUtil$$ExternalSyntheticLambda11(minusSeconds2, 13))
                                .collect(CollectCollectors.TO_IMMUTABLE_LIST);
                    }
                    long maxTraceCount = impl.maxTraceCountForUpload.get();
                    long maxTraceBytes = impl.maxTraceBytesForUpload.get();
                    // Trace contexts are classified by their type case: 1 counts as a trace and 3
                    // as a trace record, and any other case raises neither flag.
                    boolean hasTrace = false;
                    boolean hasTraceRecord = false;
                    for (TraceContext traceContext : (List<TraceContext>) traceList) {
                        int traceTypeCase = traceContext.traceTypeCase_;
                        hasTrace |= traceTypeCase == 1;
                        hasTraceRecord |= traceTypeCase == 3;
                    }
                    ImmutableList filterTraceContexts;
                    // A list that mixes both kinds, or holds neither, yields an empty result, so
                    // no TraceDiagnostic is attached for this entry.
                    if (hasTrace && hasTraceRecord) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter",
                                        "filterTraceContexts", 61, "TraceFilter.java"))
                                .log("TraceContext list contains both Trace and TraceRecord");
                        filterTraceContexts = RegularImmutableList.EMPTY;
                    } else if (hasTrace) {
                        // For a list of one kind, each context is mapped and
                        // TraceFilter.filterSizedComparables trims the result to the count and
                        // byte limits read above. The two branches differ only in the mapping
                        // object they pass.
                        filterTraceContexts = TraceFilter.filterSizedComparables(
                                (List) Collection$_EL.stream(traceList)
                                        .map(new DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(5))
                                        .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                                maxTraceCount, maxTraceBytes);
                    } else if (hasTraceRecord) {
                        filterTraceContexts = TraceFilter.filterSizedComparables(
                                (List) Collection$_EL.stream(traceList)
                                        .map(new DropLargestEventBatchReductionAlgorithm$$ExternalSyntheticLambda0(3))
                                        .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                                maxTraceCount, maxTraceBytes);
                    } else {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter",
                                        "filterTraceContexts", 72, "TraceFilter.java"))
                                .log("TraceContext list contains neither Trace nor TraceRecord");
                        filterTraceContexts = RegularImmutableList.EMPTY;
                    }
                    // A diagnostic is built only from a non-empty filtered list. It holds those
                    // contexts, the snapshot capture time under bit 1 and the mapped trigger under
                    // bit 2.
                    if (!filterTraceContexts.isEmpty()) {
                        GeneratedMessageLite$Builder newBuilder2 = TraceDiagnostic.DEFAULT_INSTANCE.createBuilder();
                        if (!newBuilder2.instance.isMutable()) {
                            newBuilder2.copyOnWriteInternal();
                        }
                        TraceDiagnostic traceDiagnostic = (TraceDiagnostic) newBuilder2.instance;
                        Internal$ProtobufList protobufList = traceDiagnostic.associatedTrace_;
                        // The repeated field is replaced by a mutable copy before addAll when the
                        // current list does not accept changes.
                        if (!protobufList.isModifiable()) {
                            traceDiagnostic.associatedTrace_ = GeneratedMessageLite.mutableCopy(protobufList);
                        }
                        AbstractMessageLite$Builder.addAll(filterTraceContexts, traceDiagnostic.associatedTrace_);
                        Timestamp timestamp3 = traceFlightMetadata.captureTimestamp_;
                        if (timestamp3 == null) {
                            timestamp3 = Timestamp.DEFAULT_INSTANCE;
                        }
                        if (!newBuilder2.instance.isMutable()) {
                            newBuilder2.copyOnWriteInternal();
                        }
                        GeneratedMessageLite generatedMessageLite = newBuilder2.instance;
                        TraceDiagnostic traceDiagnostic2 = (TraceDiagnostic) generatedMessageLite;
                        traceDiagnostic2.captureTimestamp_ = timestamp3;
                        traceDiagnostic2.bitField0_ |= 1;
                        // Unrecognized triggers count as unknown; the first two values map through,
                        // every other one maps to the third value.
                        int sourceTrigger = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(traceFlightMetadata.collectionTrigger_);
                        // For example, a source value of 0 or 1 gives 0, 2 gives 1, and 5 gives 2.
                        if (sourceTrigger == 0) {
                            sourceTrigger = 1;
                        }
                        int collectionTrigger;
                        if (sourceTrigger == 1) {
                            collectionTrigger = 0;
                        } else if (sourceTrigger == 2) {
                            collectionTrigger = 1;
                        } else {
                            collectionTrigger = 2;
                        }
                        if (!generatedMessageLite.isMutable()) {
                            newBuilder2.copyOnWriteInternal();
                        }
                        TraceDiagnostic traceDiagnostic3 = (TraceDiagnostic) newBuilder2.instance;
                        traceDiagnostic3.collectionTrigger_ = collectionTrigger;
                        traceDiagnostic3.bitField0_ |= 2;
                        TraceDiagnostic build2 = (TraceDiagnostic) newBuilder2.build();
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        ApplicationExitInfo applicationExitInfo5 = (ApplicationExitInfo) builder.instance;
                        applicationExitInfo5.traceDiagnostic_ = build2;
                        // Bit 0x800 marks the trace diagnostic as present; a later trace entry
                        // that passes every check replaces it.
                        applicationExitInfo5.bitField0_ |= 0x800;
                    }
                    break;
                }
                case 4: {
                    FlightRecord$VersionMetadata versionMetadata = (FlightRecord$VersionMetadata) metadata.metadata_;
                    // Version overrides record only values that differ from the running app and
                    // device, and nothing is attached when the flag is off.
                    if (!impl.enableCollectingVersionOverrides.get()) {
                        continue;
                    }
                    GeneratedMessageLite$Builder newBuilder = VersionOverrides.DEFAULT_INSTANCE.createBuilder();
                    boolean shouldApply = false;
                    // Each differing field is set with its own presence bit (1 name, 2 code, 4 GMS
                    // core code, 8 SDK). A recorded code of 41 against a current 42 sets only the
                    // code and bit 2, and equal fields stay absent.
                    if (!versionMetadata.versionName_.equals(impl.versionName.get())) {
                        String versionName = versionMetadata.versionName_;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        VersionOverrides versionOverrides = (VersionOverrides) newBuilder.instance;
                        versionOverrides.bitField0_ |= 1;
                        versionOverrides.versionName_ = versionName;
                        shouldApply = true;
                    }
                    if (versionMetadata.versionCode_ != impl.versionCode.get().intValue()) {
                        int versionCode = versionMetadata.versionCode_;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        VersionOverrides versionOverrides2 = (VersionOverrides) newBuilder.instance;
                        versionOverrides2.bitField0_ |= 2;
                        versionOverrides2.versionCode_ = versionCode;
                        shouldApply = true;
                    }
                    if (versionMetadata.gmsCoreVersionCode_ != impl.gmsCoreVersionCode.get().intValue()) {
                        int gmsCoreVersionCode = versionMetadata.gmsCoreVersionCode_;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        VersionOverrides versionOverrides3 = (VersionOverrides) newBuilder.instance;
                        versionOverrides3.bitField0_ |= 4;
                        versionOverrides3.gmsCoreVersionCode_ = gmsCoreVersionCode;
                        shouldApply = true;
                    }
                    if (versionMetadata.sdkVersion_ != Build.VERSION.SDK_INT) {
                        int sdkVersion = versionMetadata.sdkVersion_;
                        if (!newBuilder.instance.isMutable()) {
                            newBuilder.copyOnWriteInternal();
                        }
                        VersionOverrides versionOverrides4 = (VersionOverrides) newBuilder.instance;
                        versionOverrides4.bitField0_ |= 8;
                        versionOverrides4.sdkVersion_ = sdkVersion;
                        shouldApply = true;
                    }
                    // When every recorded value matches, no VersionOverrides is attached, so one
                    // set by an earlier entry stays.
                    if (!shouldApply) {
                        continue;
                    }
                    VersionOverrides build = (VersionOverrides) newBuilder.build();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ApplicationExitInfo applicationExitInfo3 = (ApplicationExitInfo) builder.instance;
                    applicationExitInfo3.versionOverrides_ = build;
                    // Bit 0x1000 marks version overrides as present.
                    applicationExitInfo3.bitField0_ |= 0x1000;
                    break;
                }
                case 0:
                    // No metadata set.
                    break;
                default:
                    // Any other metadata case ends apply with a NullPointerException, so no exit
                    // info is returned for that record.
                    throw null;
            }
        }
        // The message is built once after all entries, so every accepted entry's changes land in
        // one message.
        return (ApplicationExitInfo) builder.build();
    }
}
