/*
 * Clearcut logging client built on GoogleApi, with one process-wide batcher and a batchIpcsRunning
 * counter shared by all instances. logEventInternal resolves a builder's compliance data once per
 * log and, unless the logger is deidentified, merges SOCS data into the event. It then submits the
 * event through variant 0 of ClearcutLoggerApiImpl$$ExternalSyntheticLambda5 and returns a Task.
 * If the compliance future has already completed normally, submission is synchronous; otherwise it
 * is chained to run after the future settles.
 */
package com.google.android.gms.clearcut.internal;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLoggerApi;
import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.clearcut.internal.batcher.LogEventParcelableBatcher;
import com.google.android.gms.cloudmessaging.Rpc$$ExternalSyntheticLambda1;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.GoogleApi$Settings$Builder;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gmstasks.FutureTasks$1;
import com.google.android.libraries.performance.primes.ConfigurationsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter$$ExternalSyntheticLambda0;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClearcutLoggerApiImpl extends GoogleApi implements ClearcutLoggerApi {
    public static final LogEventParcelableBatcher batcher;
    /**
     * Decremented by ClearcutLoggerApiImpl$LogEventMethodImpl$1 when a batched call reports its
     * status.
     */
    public static final AtomicInteger batchIpcsRunning;
    public final GmsLogger batchingContext;

    static {
        // Lazily creates the shared batcher with double-checked locking.
        if (LogEventParcelableBatcher.instance == null) {
            synchronized (LogEventParcelableBatcher.class) {
                if (LogEventParcelableBatcher.instance == null) {
                    LogEventParcelableBatcher.instance = new LogEventParcelableBatcher();
                }
            }
        }
        // A static field, so the same batcher is shared by every instance in the process.
        batcher = LogEventParcelableBatcher.instance;
        batchIpcsRunning = new AtomicInteger(0);
    }

    private static GoogleApi$Settings createSettings() {
        GoogleApi$Settings$Builder builder = new GoogleApi$Settings$Builder(0);
        // The settings carry a FairNextFitIncreasingBatchingAlgorithm in the builder's mapper
        // field.
        builder.GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging = new FairNextFitIncreasingBatchingAlgorithm(0);
        return builder.build();
    }

    public ClearcutLoggerApiImpl(Context context) {
        super(context, ClearcutLogger.API$ar$class_merging, Api$ApiOptions.NO_OPTIONS, createSettings());

        // Captures the application context rather than the context passed in, for the GmsLogger
        // stored in batchingContext.
        ConfigurationsModule$$ExternalSyntheticLambda0 contextSupplier =
                new ConfigurationsModule$$ExternalSyntheticLambda0(context.getApplicationContext(), 1);

        this.batchingContext = new GmsLogger(contextSupplier);
    }

    public final Task logEventInternal(AbstractLogEventBuilder builder) {
        // Variant 0 with this instance as the captured API. Applying it to the builder queues the
        // log call and returns its Task.
        Function function = new ClearcutLoggerApiImpl$$ExternalSyntheticLambda5(this, 0);

        ListenableFuture future;
        // A builder that was already resolved is still logged. Only an error is written, and the
        // compliance step becomes an already-completed null future.
        if (builder.complianceDataWasResolved) {
            Log.e("AbstractLogEventBuilder", "resolveComplianceData should not be invoked more than once per log.");
            future = ImmediateFuture.NULL;
        } else {
            // The flag is set before any further work, so a second call on the same builder takes
            // the branch above even if this call fails later.
            builder.complianceDataWasResolved = true;
            ComplianceProductData productData = builder.processLevelProductComplianceData;
            // Any non-null processLevelProductComplianceData is written onto the log event; null
            // leaves the event unchanged.
            if (productData != null && productData.getProductIdOrigin$ar$edu() == 2) {
                builder.setComplianceProductDataOnLogEvent(productData);
            } else if (productData != null) {
                builder.setComplianceProductDataOnLogEvent(productData);
            }
            // Deidentified loggers skip the SOCS lookup and merge entirely.
            if (builder.logger.isDeidentified()) {
                future = ImmediateFuture.NULL;
            } else {
                ListenableFuture networkFetcherFuture = DataCollectionDefaultChange.immediateFuture((Object) null);
                ClearcutMetricTransmitter$$ExternalSyntheticLambda0 functionRun = new ClearcutMetricTransmitter$$ExternalSyntheticLambda0(builder, networkFetcherFuture, 1);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                // The async step built from ClearcutMetricTransmitter$$ExternalSyntheticLambda0
                // runs first, then variant 1 merges the resulting ComplianceSocsData into the
                // builder. Both run on DirectExecutor, so each stage runs on the thread that
                // completed the stage before it.
                future = AbstractTransformFuture.create(AbstractTransformFuture.createAsync(networkFetcherFuture, functionRun, executor),
                        new ClearcutLoggerApiImpl$$ExternalSyntheticLambda5(builder, 1), executor);
            }
        }
        // Fast path: a finished, uncancelled future, which includes ImmediateFuture.NULL, lets the
        // Task come straight from function.apply without registering any callbacks.
        if (future.isDone() && !future.isCancelled()) {
            boolean completedNormally = true;
            try {
                _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_31(future);
            } catch (ExecutionException | RuntimeException e) {
                // A failed future falls through to the asynchronous path below.
                completedNormally = false;
            }
            if (completedNormally) {
                return (Task) function.apply(builder);
            }
        }

        // Slow path: FutureTasks$1 passes the future's outcome into completionSource, and
        // completionSource's Task is then continued.
        NetworkFetcher cancellationSource = new NetworkFetcher((byte[]) null);
        NetworkFetcher completionSource = new NetworkFetcher((ProcessLevelExperimentIdDecoratorRegistry) cancellationSource.NetworkFetcher$ar$networkCache);

        ListenableFuture futureCopy = future;
        FutureTasks$1 futureCallback = new FutureTasks$1(completionSource, futureCopy, cancellationSource);

        DirectExecutor executor = DirectExecutor.INSTANCE;
        DataCollectionDefaultChange.addCallback(futureCopy, futureCallback, executor);
        Object taskCopy = completionSource.NetworkFetcher$ar$networkCache;
        // The continuation is built from function and builder and runs on DirectExecutor once
        // completionSource's Task completes.
        Rpc$$ExternalSyntheticLambda1 functionRun = new Rpc$$ExternalSyntheticLambda1(function, builder, 1);
        return ((Task) taskCopy).continueWithTask(executor, functionRun);
    }
}
