/*
 * When a thread dies with an uncaught throwable, looks up the trace the throwable was raised
 * under. If that trace's extras hold a CuiMetadataSpanExtra with an active CUI that is not done,
 * it builds a CuiMetric with status 2 holding the trace's operations, wraps it in an unsampled
 * SystemHealthMetric and records it through the service's recorder. Any Exception raised on that
 * path is logged as a warning and swallowed. The finally block then hands the crash to the
 * previous handler whether or not recording worked.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.esim.internal.Pii$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.Metric$Builder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.apps.tiktok.tracing.FrameworkExceptionTracer;
import com.google.apps.tiktok.tracing.TraceInfo;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.util.Durations;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.UUID;

import logs.proto.wireless.performance.mobile.CuiMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Records the active CUI of a crashing trace, then passes the crash on to the previous handler. */
public final class UncaughtExceptionReporter implements java.lang.Thread.UncaughtExceptionHandler {
    /**
     * The default handler that was in place before this one was installed; null if there was none.
     */
    public final Thread.UncaughtExceptionHandler handler;
    public final CuiMetricServiceImpl impl;

    public UncaughtExceptionReporter(CuiMetricServiceImpl cuiMetricServiceImpl, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.impl = cuiMetricServiceImpl;
        this.handler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // Copied into locals before the try so that the finally block can use the handler.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.handler;
        CuiMetricServiceImpl cuiMetricServiceImpl = this.impl;
        try {
            // Null when the throwable carries no trace, and then nothing is recorded.
            NetworkFetcher tracedException = FrameworkExceptionTracer.getTracedException$ar$class_merging$ar$class_merging$ar$class_merging(th);
            if (tracedException != null) {
                TraceInfo traceInfo = (TraceInfo) tracedException.NetworkFetcher$ar$networkCache;
                CuiMetadataSpanExtra find = CuiMetadataSpanExtra.find(traceInfo.extras);
                if (find != null) {
                    // Needs an id to have been set and no status yet; a CUI that has already
                    // finished is not reported again.
                    if (find.getActiveCuiId() != null && !find.isDone()) {
                        UUID uuid = traceInfo.rootTraceId;
                        // The trace id is the XOR of the UUID's two halves with the sign bit
                        // cleared, so it is never negative; for example, halves 5 and 3 give 6.
                        Long valueOf = Long.valueOf((uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits()) & Long.MAX_VALUE);
                        // Equal halves XOR to 0, so 0 is replaced by 1 and the recorded trace id
                        // is never zero.
                        if (valueOf.longValue() == 0) {
                            valueOf = 1L;
                        }
                        long j = traceInfo.rootDurationMs;
                        // Milliseconds are split into seconds and nanoseconds: 1234 ms gives 1 s
                        // and 234 × 1,000,000 = 234,000,000 ns. Seconds and nanoseconds come from
                        // the same remainder, so any sign is shared before normalization.
                        Duration normalizedDuration = Durations.normalizedDuration(j / 1000L, (int) (j % 1000L * 1000000L));
                        // Completed operations first, then the ones still running.
                        ImmutableList operations = (ImmutableList) Stream.concat(
                                Collection$_EL.stream(find.completedOperations).map(new Pii$$ExternalSyntheticLambda0(9)),
                                Collection$_EL.stream(find.activeOperations.entrySet()).map(new Pii$$ExternalSyntheticLambda0(10)))
                                .collect(CollectCollectors.TO_IMMUTABLE_LIST);
                        // Each field write goes straight to the builder's instance, preceded by
                        // copyOnWrite so that the builder owns the instance being changed.
                        GeneratedMessageLite$Builder createBuilder = CuiMetric.DEFAULT_INSTANCE.createBuilder();
                        createBuilder.copyOnWrite();
                        CuiMetric cuiMetricInstance = (CuiMetric) createBuilder.instance;
                        cuiMetricInstance.bitField0_ |= 1;
                        cuiMetricInstance.cuiId_ = 0;
                        createBuilder.copyOnWrite();
                        cuiMetricInstance = (CuiMetric) createBuilder.instance;
                        cuiMetricInstance.status_ = 2;
                        // Bit 8 marks status as present; likewise bit 1 for cuiId, 4 for traceId
                        // and 2 for duration.
                        cuiMetricInstance.bitField0_ |= 8;
                        createBuilder.copyOnWrite();
                        cuiMetricInstance = (CuiMetric) createBuilder.instance;
                        Internal$ProtobufList operationList = cuiMetricInstance.operation_;
                        // The repeated field may be an unmodifiable list, so it is copied into a
                        // mutable one before operations are appended.
                        if (!operationList.isModifiable()) {
                            cuiMetricInstance.operation_ = GeneratedMessageLite.mutableCopy(operationList);
                        }
                        // Appends the operations in stream order: completed operations first, then
                        // active ones.
                        AbstractMessageLite$Builder.addAll(operations, cuiMetricInstance.operation_);
                        createBuilder.copyOnWrite();
                        cuiMetricInstance = (CuiMetric) createBuilder.instance;
                        cuiMetricInstance.bitField0_ |= 4;
                        cuiMetricInstance.traceId_ = valueOf.longValue();
                        if (normalizedDuration != null) {
                            createBuilder.copyOnWrite();
                            cuiMetricInstance = (CuiMetric) createBuilder.instance;
                            cuiMetricInstance.duration_ = normalizedDuration;
                            cuiMetricInstance.bitField0_ |= 2;
                        }
                        CuiMetric cuiMetric = (CuiMetric) createBuilder.build();
                        CuiConfigurations cuiConfigurations = (CuiConfigurations) cuiMetricServiceImpl.configs.get();
                        MetricRecorder metricRecorder = cuiMetricServiceImpl.metricRecorder;
                        Metric$Builder newBuilder = Metric.newBuilder();
                        newBuilder.setIsUnsampled$ar$ds(true);
                        GeneratedMessageLite$Builder healthBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
                        healthBuilder.copyOnWrite();
                        SystemHealthProto$SystemHealthMetric healthMetric = (SystemHealthProto$SystemHealthMetric) healthBuilder.instance;
                        healthMetric.cuiMetric_ = cuiMetric;
                        // 0x80000 is the presence bit for the cuiMetric field of the health
                        // metric.
                        healthMetric.bitField0_ |= 0x80000;
                        newBuilder.setMetric$ar$ds((SystemHealthProto$SystemHealthMetric) healthBuilder.build());
                        newBuilder.metricExtension = null;
                        // Reaching this point means a CUI was active when the thread crashed; any
                        // exception thrown here is caught below.
                        metricRecorder.recordMetric(newBuilder.build());
                    }
                }
            }
        } catch (Exception e) {
            ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/cui/CuiMetricServiceImpl", "onApplicationStartup", 148, "CuiMetricServiceImpl.java")).log("Failed to end CUI.");
        } finally {
            // With no previous handler, the crash ends here once recording has been attempted.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
