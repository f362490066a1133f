/*
 * Folds an optional flight record into the ApplicationExitInfo message that the wrapped builder is
 * assembling, and returns the built message. The builder and the capture implementation come in
 * through the constructor. The implementation supplies feature flags, age and size limits and the
 * current version values. apply walks the record's metadata entries in order and branches on which
 * oneof case each entry carries: a metric extension, process stats, a trace snapshot, version
 * metadata, or nothing. Each accepted entry writes into the same builder, so entries seen later
 * can overwrite or be blocked by fields set by earlier ones.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.os.Build;

import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda2;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata$CollectionTrigger;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveString;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.mlkit.logging.schema.AggregatedCustomModelInferenceLogEvent;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.List;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.TraceDiagnostic;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.VersionOverrides;

/**
 * Guava Function applied to an Optional of a FlightRecord; each call mutates the builder captured
 * at construction, so one instance is tied to one exit-info message.
 */
public final class FlightRecordApplier implements Function {
    /**
     * Source of the configuration suppliers read during apply: trace and version flags, age
     * limits, trace count and byte caps, and current version values.
     */
    public final ApplicationExitInfoCaptureImpl impl;
    /**
     * Builder for the ApplicationExitInfo being filled; fields already set on it before apply,
     * such as bit 512 or bit 1024, change which metadata is accepted.
     */
    public final GeneratedMessageLite$Builder builder;

    public FlightRecordApplier(ApplicationExitInfoCaptureImpl impl, GeneratedMessageLite$Builder builder) {
        this.impl = impl;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object recordOrEmpty) {
        // With no flight record, the message is built from whatever the builder already holds,
        // unchanged.
        if (!((Optional) recordOrEmpty).isPresent()) {
            return (ApplicationExitInfo) builder.build();
        }
        FlightRecord record = (FlightRecord) ((Optional) recordOrEmpty).get();
        // Entries are handled in list order, which matters: the first metric extension wins, while
        // a later accepted trace diagnostic replaces an earlier one.
        for (FlightRecord$Metadata metadata : (Iterable<FlightRecord$Metadata>) record.metadata_) {
            int i = metadata.metadataCase_;
            // Maps the oneof case number to a zero-based branch. metadataCase_ 1 gives branch 0
            // (metric extension), 2 gives 1 (process stats), 3 gives 2 (trace), 4 gives 3
            // (version), and 0 (no case set) gives 5-1=4, which does nothing. Any other number
            // yields 0-1=-1 and reaches the default branch, which throws.
            switch ((i == 0 ? 5 : i == 1 ? 1 : i == 2 ? 2 : i == 3 ? 3 : i == 4 ? 4 : 0) - 1) {
                case 0:
                    // Presence bit 1024 means a metric extension is already on the message,
                    // whether from an earlier entry or set before apply ran. In that case this one
                    // is dropped with a warning.
                    if ((((ApplicationExitInfo) builder.instance).bitField0_ & 1024) != 0) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl", "applyFlightRecord", 203, "ApplicationExitInfoCaptureImpl.java"))
                                .log("FlightRecord should not contain more than one MetricExtension. Only the first will be logged.");
                        break;
                    } else {
                        // The case was already matched, so the ternary yields the entry's payload;
                        // the default instance is only a fallback for a mismatched case.
                        ExtensionMetric$MetricExtension metricExtension =
                                metadata.metadataCase_ == 1
                                        ? (ExtensionMetric$MetricExtension) metadata.metadata_
                                        : ExtensionMetric$MetricExtension.DEFAULT_INSTANCE;
                        // Protobuf-lite builders may share their instance with a previously built
                        // message; copying before the first write keeps that message unchanged.
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) builder.instance;
                        // getClass serves as a null check: a null extension throws
                        // NullPointerException here before any field is touched.
                        metricExtension.getClass();
                        applicationExitInfo.metricExtension_ = metricExtension;
                        applicationExitInfo.bitField0_ |= 1024;
                        break;
                    }
                case 1:
                    // A missing processStartTime is replaced by the default Timestamp, zero
                    // seconds and zero nanos, which converts to 0 milliseconds.
                    Timestamp processStartTime =
                            (metadata.metadataCase_ == 2
                                            ? (FlightRecord$ProcessStats) metadata.metadata_
                                            : FlightRecord$ProcessStats.DEFAULT_INSTANCE)
                                    .processStartTime_;
                    if (processStartTime == null) {
                        processStartTime = Timestamp.DEFAULT_INSTANCE;
                    }
                    // Rejects timestamps whose seconds or nanos are outside the protobuf Timestamp
                    // range by throwing IllegalArgumentException, which aborts the whole apply
                    // call.
                    Timestamps.checkValid(processStartTime);
                    long seconds = processStartTime.seconds_;
                    // The product is computed unchecked first; the checks below decide whether it
                    // wrapped around.
                    long secondsAsMillis = seconds * 1000L;
                    // Overflow checks of the multiplication of the seconds by 1000
                    int leadingZeros = Long.numberOfLeadingZeros(seconds) + Long.numberOfLeadingZeros(~seconds)
                            + Long.numberOfLeadingZeros(1000L) + Long.numberOfLeadingZeros(-1001L);
                    // A sum above 65 proves the product fits in 64 bits, so the checks are
                    // skipped. For seconds=1000: 54 for 1000, 0 for its negative complement, 54
                    // for 1000L and 0 for -1001L give 108.
                    if (leadingZeros <= 65) {
                        DisplayStats.checkNoOverflow(leadingZeros >= 64, "checkedMultiply", seconds, 1000L);
                        DisplayStats.checkNoOverflow(true, "checkedMultiply", seconds, 1000L);
                        // Dividing the product back by seconds returns 1000 only when no
                        // wraparound occurred; the seconds==0 test comes first so zero never
                        // divides.
                        DisplayStats.checkNoOverflow(seconds == 0L || secondsAsMillis / seconds == 1000L,
                                "checkedMultiply", seconds, 1000L);
                    }
                    // Nanos are truncated to whole milliseconds before the checked addition;
                    // seconds=5 and nanos=1_500_000 give 5000 + 1 = 5001.
                    long processStartTimeMillis =
                            DisplayStats.checkedAdd(secondsAsMillis, processStartTime.nanos_ / 1000000);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) builder.instance;
                    // Bit 32 marks processStartTimestampMillis as present; a later process-stats
                    // entry overwrites the value.
                    applicationExitInfo2.bitField0_ |= 32;
                    applicationExitInfo2.processStartTimestampMillis_ = processStartTimeMillis;
                    break;
                case 2:
                    // Trace diagnostics are built only when bit 512 is already set on the message
                    // and the trace-diagnostics flag is on; otherwise the entry is ignored.
                    if ((((ApplicationExitInfo) builder.instance).bitField0_ & 512) != 0
                            && ((Boolean) impl.enableCollectingTraceDiagnostics.get()).booleanValue()) {
                        FlightRecord$TraceFlightMetadata flightTraceMetadata =
                                metadata.metadataCase_ == 3
                                        ? (FlightRecord$TraceFlightMetadata) metadata.metadata_
                                        : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE;

                        List<TraceMetric> traces = flightTraceMetadata.trace_;
                        // Skip snapshots captured too long before the exit
                        if ((Long) impl.maxAgeOfTraceSnapshotSeconds.get() >= 0L) {
                            Instant oldestSnapshotTime =
                                    Instant.ofEpochMilli(((ApplicationExitInfo) builder.instance).timestampMillis_)
                                            .minusSeconds((Long) impl.maxAgeOfTraceSnapshotSeconds.get());
                            Timestamp snapshotTimestamp =
                                    (metadata.metadataCase_ == 3
                                            ? (FlightRecord$TraceFlightMetadata) metadata.metadata_
                                            : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE)
                                            .captureTimestamp_;
                            if (snapshotTimestamp == null) {
                                snapshotTimestamp = Timestamp.DEFAULT_INSTANCE;
                            }
                            if (AggregatedCustomModelInferenceLogEvent.toJavaInstant(snapshotTimestamp)
                                    .isBefore(oldestSnapshotTime)) {
                                // Skips to the next metadata entry, so a stale snapshot
                                // contributes no diagnostic at all, not even its newer traces.
                                continue;
                            }
                        }
                        // A negative value turns off per-trace age filtering. Otherwise the traces
                        // are passed through a predicate built from the cutoff instant, and the
                        // survivors are collected into an immutable list.
                        if ((Long) impl.maxAgeOfCollectedTraceDiagnosticSeconds.get() >= 0L) {
                            Instant oldestTraceTime =
                                    Instant.ofEpochMilli(((ApplicationExitInfo) builder.instance).timestampMillis_)
                                            .minusSeconds((Long) impl.maxAgeOfCollectedTraceDiagnosticSeconds.get());
                            traces = (List<TraceMetric>) Collection$_EL.stream(traces)
                                    .filter(new TransferUtil$$ExternalSyntheticLambda2(oldestTraceTime, 15))
                                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
                        }
                        // Both caps are handed unchanged to TraceFilter.filterSizedComparables for
                        // whichever trace kind is present.
                        long maxTraceCount = (Long) impl.maxTraceCountForUpload.get();
                        long maxTraceBytes = (Long) impl.maxTraceBytesForUpload.get();
                        boolean hasTrace = false;
                        boolean hasTraceRecord = false;
                        // Scans for the two payload kinds: traceTypeCase 1 marks a Trace and 3
                        // marks a TraceRecord.
                        for (TraceMetric metric : traces) {
                            int traceTypeCase = metric.traceTypeCase_;
                            hasTrace |= traceTypeCase == 1;
                            hasTraceRecord |= traceTypeCase == 3;
                        }
                        ImmutableList filteredTraces;
                        // Mixing both kinds yields no traces. An empty list, for example after the
                        // age filter removed every trace, has neither kind; it takes the last
                        // branch, which logs a warning and also yields nothing.
                        if (hasTrace && hasTraceRecord) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter", "filterTraceMetrics", 61, "TraceFilter.java"))
                                    .log("TraceMetric list contains both Trace and TraceRecord");
                            filteredTraces = RegularImmutableList.EMPTY;
                        } else if (hasTrace) {
                            // Each metric is mapped by the lambda into a comparable element before
                            // count and byte limits are applied; the TraceRecord branch does the
                            // same with a different mapping.
                            filteredTraces = TraceFilter.filterSizedComparables(
                                    (List) Collection$_EL.stream(traces)
                                            .map(new CarrierInfoStore$$ExternalSyntheticLambda0(16))
                                            .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                                    maxTraceCount, maxTraceBytes);
                        } else if (hasTraceRecord) {
                            filteredTraces = TraceFilter.filterSizedComparables(
                                    (List) Collection$_EL.stream(traces)
                                            .map(new CarrierInfoStore$$ExternalSyntheticLambda0(18))
                                            .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                                    maxTraceCount, maxTraceBytes);
                        } else {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter", "filterTraceMetrics", 71, "TraceFilter.java"))
                                    .log("TraceMetric list contains neither Trace nor TraceRecord");
                            filteredTraces = RegularImmutableList.EMPTY;
                        }
                        // With nothing left after filtering, no TraceDiagnostic is attached and
                        // any diagnostic from an earlier entry is kept.
                        if (!filteredTraces.isEmpty()) {
                            GeneratedMessageLite$Builder diagnosticBuilder = TraceDiagnostic.DEFAULT_INSTANCE.createBuilder();
                            if (!diagnosticBuilder.instance.isMutable()) {
                                diagnosticBuilder.copyOnWriteInternal();
                            }
                            TraceDiagnostic diagnosticInstance = (TraceDiagnostic) diagnosticBuilder.instance;
                            Internal$ProtobufList associatedTrace = diagnosticInstance.associatedTrace_;
                            // A repeated field may hold an immutable list; it is swapped for a
                            // mutable copy before addAll appends the filtered traces.
                            if (!associatedTrace.isModifiable()) {
                                diagnosticInstance.associatedTrace_ = GeneratedMessageLite.mutableCopy(associatedTrace);
                            }
                            AbstractMessageLite$Builder.addAll(filteredTraces, diagnosticInstance.associatedTrace_);
                            Timestamp captureTimestamp =
                                    (metadata.metadataCase_ == 3
                                            ? (FlightRecord$TraceFlightMetadata) metadata.metadata_
                                            : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE)
                                            .captureTimestamp_;
                            // A missing capture time becomes the default Timestamp and is still
                            // stored, with presence bit 1 set.
                            if (captureTimestamp == null) {
                                captureTimestamp = Timestamp.DEFAULT_INSTANCE;
                            }
                            if (!diagnosticBuilder.instance.isMutable()) {
                                diagnosticBuilder.copyOnWriteInternal();
                            }
                            TraceDiagnostic diagnosticWithTimestamp = (TraceDiagnostic) diagnosticBuilder.instance;
                            captureTimestamp.getClass();
                            diagnosticWithTimestamp.captureTimestamp_ = captureTimestamp;
                            diagnosticWithTimestamp.bitField0_ |= 1;
                            FlightRecord$TraceFlightMetadata$CollectionTrigger trigger =
                                    FlightRecord$TraceFlightMetadata$CollectionTrigger.forNumber(
                                            (metadata.metadataCase_ == 3
                                                    ? (FlightRecord$TraceFlightMetadata) metadata.metadata_
                                                    : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE)
                                                    .collectionTrigger_);
                            // forNumber returns null for numbers the enum does not know; those
                            // fall back to UNSET.
                            if (trigger == null) {
                                trigger = FlightRecord$TraceFlightMetadata$CollectionTrigger.UNSET;
                            }
                            int collectionTrigger;
                            // Ordinals 0, 1 and 2 carry the same integer into the diagnostic. Any
                            // other ordinal, say 3, is logged as severe and written as 0.
                            switch (trigger.ordinal()) {
                                case 0:
                                    collectionTrigger = 0;
                                    break;
                                case 1:
                                    collectionTrigger = 1;
                                    break;
                                case 2:
                                    collectionTrigger = 2;
                                    break;
                                default:
                                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atSevere())
                                            .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl", "convertCollectionTrigger", 435, "ApplicationExitInfoCaptureImpl.java"))
                                            .log("Unknown collection trigger: %s", new NonSensitiveString(trigger));
                                    collectionTrigger = 0;
                                    break;
                            }
                            if (!diagnosticBuilder.instance.isMutable()) {
                                diagnosticBuilder.copyOnWriteInternal();
                            }
                            TraceDiagnostic diagnosticWithTrigger = (TraceDiagnostic) diagnosticBuilder.instance;
                            diagnosticWithTrigger.collectionTrigger_ = collectionTrigger;
                            diagnosticWithTrigger.bitField0_ |= 2;
                            // Bit 2048 marks the diagnostic present. The assignment replaces any
                            // diagnostic from an earlier accepted trace entry, so the last
                            // accepted entry wins.
                            TraceDiagnostic traceDiagnostic = (TraceDiagnostic) diagnosticBuilder.build();
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWriteInternal();
                            }
                            ApplicationExitInfo applicationExitInfo3 = (ApplicationExitInfo) builder.instance;
                            traceDiagnostic.getClass();
                            applicationExitInfo3.traceDiagnostic_ = traceDiagnostic;
                            applicationExitInfo3.bitField0_ |= 2048;
                        }
                    }
                    break;
                case 3:
                    FlightRecord$VersionMetadata versionMetadata =
                            metadata.metadataCase_ == 4
                                    ? (FlightRecord$VersionMetadata) metadata.metadata_
                                    : FlightRecord$VersionMetadata.DEFAULT_INSTANCE;
                    // With version overrides disabled, version metadata entries are ignored
                    // entirely.
                    if (((Boolean) impl.enableCollectingVersionOverrides.get()).booleanValue()) {
                        GeneratedMessageLite$Builder overrides = VersionOverrides.DEFAULT_INSTANCE.createBuilder();
                        boolean needsOverride = false;
                        String currentVersionName =
                                ((PrimesCoreMetricDaggerModule_ProvideVersionNameFactory) impl.versionName).get();
                        // Each recorded value is compared with the current build's value, and only
                        // differing fields are copied, each with its own presence bit: 1 for name,
                        // 2 for code, 4 for GMS Core code, 8 for SDK level.
                        if (!versionMetadata.versionName_.equals(currentVersionName)) {
                            needsOverride = true;
                            String versionName = versionMetadata.versionName_;
                            if (!overrides.instance.isMutable()) {
                                overrides.copyOnWriteInternal();
                            }
                            VersionOverrides overridesInstance = (VersionOverrides) overrides.instance;
                            versionName.getClass();
                            overridesInstance.bitField0_ |= 1;
                            overridesInstance.versionName_ = versionName;
                        }
                        int currentVersionCode =
                                ((PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory) impl.versionCode).get().intValue();
                        if (versionMetadata.versionCode_ != currentVersionCode) {
                            needsOverride = true;
                            if (!overrides.instance.isMutable()) {
                                overrides.copyOnWriteInternal();
                            }
                            VersionOverrides overridesInstance = (VersionOverrides) overrides.instance;
                            overridesInstance.bitField0_ |= 2;
                            overridesInstance.versionCode_ = versionMetadata.versionCode_;
                        }
                        int currentGmscVersion = ((Integer) impl.gmsCoreVersionCode.get()).intValue();
                        if (versionMetadata.gmsCoreVersionCode_ != currentGmscVersion) {
                            needsOverride = true;
                            if (!overrides.instance.isMutable()) {
                                overrides.copyOnWriteInternal();
                            }
                            VersionOverrides overridesInstance = (VersionOverrides) overrides.instance;
                            overridesInstance.bitField0_ |= 4;
                            overridesInstance.gmsCoreVersionCode_ = versionMetadata.gmsCoreVersionCode_;
                        }
                        // Build.VERSION.SDK_INT is the API level of the device running this code,
                        // so a record written before an OS update gets an SDK override.
                        if (versionMetadata.sdkVersion_ != Build.VERSION.SDK_INT) {
                            needsOverride = true;
                            if (!overrides.instance.isMutable()) {
                                overrides.copyOnWriteInternal();
                            }
                            VersionOverrides overridesInstance = (VersionOverrides) overrides.instance;
                            overridesInstance.bitField0_ |= 8;
                            overridesInstance.sdkVersion_ = versionMetadata.sdkVersion_;
                        }
                        // When every recorded value matches the current build, no VersionOverrides
                        // is attached. Otherwise bit 4096 marks it present, and a later version
                        // entry replaces it.
                        if (needsOverride) {
                            VersionOverrides versionOverrides = (VersionOverrides) overrides.build();
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWriteInternal();
                            }
                            ApplicationExitInfo applicationExitInfo4 = (ApplicationExitInfo) builder.instance;
                            ApplicationExitInfo applicationExitInfo5 = ApplicationExitInfo.DEFAULT_INSTANCE;
                            versionOverrides.getClass();
                            applicationExitInfo4.versionOverrides_ = versionOverrides;
                            applicationExitInfo4.bitField0_ |= 4096;
                        }
                    }
                    break;
                // Reached for metadataCase_ 0, an entry with no oneof case set; it is ignored.
                case 4:
                    break;
                // Reached only for oneof case numbers outside 0 to 4; the exception ends apply and
                // no message is returned.
                default:
                    throw new NullPointerException();
            }
        }
        // Builds the message after every entry has been applied; the builder passed to the
        // constructor holds the same state afterwards.
        return (ApplicationExitInfo) builder.build();
    }
}
