/*
 * Serves as one provider class for five different products, chosen by switching_field: 0 builds a
 * ForegroundTracker, 1 picks an Executor, 2 builds a CuiMetricServiceImpl, 3 builds a
 * TraceMetricServiceImpl, and any other value builds a SamplingStrategy$Factory. The four Provider
 * fields are shared slots whose meaning depends on that selector, so each case reads them its own
 * way. Every constructor fills the same five fields and differs only in which argument lands in
 * which field. Some providers are resolved inside get, while others are handed on unresolved or
 * wrapped lazily.
 */
package com.google.android.libraries.performance.primes.foreground;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.android.libraries.performance.primes.metrics.cui.CuiMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.android.libraries.performance.primes.sampling.ApproximateHistogram;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy$Factory;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Random;
import java.util.concurrent.Executor;

public final class ForegroundTracker_Factory
implements Factory {
    private final Provider monitorProvider;
    private final Provider processLifecycleOwnerProvider;
    private final Provider useDebouncedForegroundSignalsProvider;
    private final Provider modifyDebouncedForegroundSignalsProvider;
    /**
     * Fixed at construction and switched on by every get call, so one instance always yields the
     * same kind of object.
     */
    private final int switching_field;

    public ForegroundTracker_Factory(Provider monitorProvider, Provider processLifecycleOwnerProvider, Provider useDebouncedForegroundSignalsProvider, Provider modifyDebouncedForegroundSignalsProvider, int i) {
        this.switching_field = i;
        this.monitorProvider = monitorProvider;
        this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
        this.modifyDebouncedForegroundSignalsProvider = modifyDebouncedForegroundSignalsProvider;
    }

    /**
     * Positional order differs from the first constructor: the second argument becomes
     * modifyDebouncedForegroundSignalsProvider and the fourth becomes
     * processLifecycleOwnerProvider, so callers must match this order.
     */
    public ForegroundTracker_Factory(Provider monitorProvider, Provider modifyDebouncedForegroundSignalsProvider, Provider useDebouncedForegroundSignalsProvider, Provider processLifecycleOwnerProvider, int i, short[] sArray) {
        this.switching_field = i;
        this.monitorProvider = monitorProvider;
        this.modifyDebouncedForegroundSignalsProvider = modifyDebouncedForegroundSignalsProvider;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
        this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            // Reached for any selector other than 0 to 3. All three providers are resolved up
            // front, so the Random is produced even when the Optional below replaces it.
            default: {
                Provider lifecycleProvider = this.processLifecycleOwnerProvider;
                Provider randomProvider = this.monitorProvider;
                // processLifecycleOwnerProvider must be an InstanceFactory here; its stored
                // Optional is read directly rather than through get, and another Provider type
                // would throw ClassCastException.
                Optional optional = (Optional)((InstanceFactory)lifecycleProvider).instance;
                Random random = (Random)randomProvider.get();
                ApproximateHistogram approximateHistogram = (ApproximateHistogram)this.modifyDebouncedForegroundSignalsProvider.get();
                FocusRingDrawable_IA focusRingDrawable_IA = (FocusRingDrawable_IA)this.useDebouncedForegroundSignalsProvider.get();
                // Optional.or keeps the held Random when one is present and falls back to the
                // provided one when absent.
                random = (Random)optional.or(random);
                return new SamplingStrategy$Factory(random, approximateHistogram, focusRingDrawable_IA);
            }
            // monitorProvider must be a MetricRecorderFactory_Factory, since its typed get is
            // called right after the cast.
            case 3: {
                Provider modifyProvider = this.modifyDebouncedForegroundSignalsProvider;
                InferenceCommonLogEvent inferenceCommonLogEvent = ((MetricRecorderFactory_Factory)this.monitorProvider).get();
                MoreExecutors$ScheduledListeningDecorator decorator = (MoreExecutors$ScheduledListeningDecorator)modifyProvider.get();
                // DoubleCheck.lazy defers the provider until the first Lazy.get and then caches
                // that result for later calls.
                Lazy lazy = DoubleCheck.lazy(this.useDebouncedForegroundSignalsProvider);
                Provider lifecycleProvider = this.processLifecycleOwnerProvider;
                // processLifecycleOwnerProvider is passed on unresolved, so TraceMetricServiceImpl
                // chooses when to obtain it.
                return new TraceMetricServiceImpl(inferenceCommonLogEvent, decorator, lazy, lifecycleProvider);
            }
            case 2: {
                Optional optional = (Optional)((InstanceFactory)this.processLifecycleOwnerProvider).instance;
                Provider modifyProvider = this.modifyDebouncedForegroundSignalsProvider;
                // Here the MetricRecorderFactory_Factory slot is
                // useDebouncedForegroundSignalsProvider, unlike case 3, which uses
                // monitorProvider.
                InferenceCommonLogEvent inferenceCommonLogEvent2 = ((MetricRecorderFactory_Factory)this.useDebouncedForegroundSignalsProvider).get();
                Lazy lazy = DoubleCheck.lazy(modifyProvider);
                // The executor is resolved immediately, while the provider wrapped in the Lazy
                // above waits until first use.
                Executor executor = (Executor)this.monitorProvider.get();
                return new CuiMetricServiceImpl(inferenceCommonLogEvent2, lazy, executor);
            }
            case 0: {
                NetworkCache networkCache = (NetworkCache)this.monitorProvider.get();
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner)this.processLifecycleOwnerProvider.get();
                Provider modifyProvider = this.modifyDebouncedForegroundSignalsProvider;
                Provider useProvider = this.useDebouncedForegroundSignalsProvider;
                // The debounce providers are passed unresolved and in the order use then modify,
                // the reverse of the order they are read above.
                return new ForegroundTracker(networkCache, processLifecycleOwner, useProvider, modifyProvider);
            }
            // Case 1 has no body and leaves the switch, so it is the only case that runs the
            // executor selection below.
            case 1: 
        }
        PrimesThreadsConfigurations primesThreadsConfigurations = (PrimesThreadsConfigurations)this.useDebouncedForegroundSignalsProvider.get();
        boolean enableDeferredTasks = primesThreadsConfigurations.enableDeferredTasks;
        Optional optional = (Optional)((InstanceFactory)this.monitorProvider).instance;
        // Only the Optional's presence matters, not its content. With enableDeferredTasks true and
        // the Optional empty, the executor comes from modifyDebouncedForegroundSignalsProvider; if
        // the flag is false, or the Optional holds a value, it comes from
        // processLifecycleOwnerProvider.
        Executor executor = !enableDeferredTasks || optional.isPresent() ? (Executor)this.processLifecycleOwnerProvider.get() : (Executor)this.modifyDebouncedForegroundSignalsProvider.get();
        // A null executor from either provider becomes a NullPointerException instead of being
        // returned.
        if (executor != null) {
            return executor;
        }
        throw new NullPointerException();
    }

    /**
     * Takes modifyDebouncedForegroundSignalsProvider first and monitorProvider last; the selector
     * still comes from i.
     */
    public ForegroundTracker_Factory(Provider modifyDebouncedForegroundSignalsProvider, Provider processLifecycleOwnerProvider, Provider useDebouncedForegroundSignalsProvider, Provider monitorProvider, int i, byte[] byArray) {
        this.switching_field = i;
        this.modifyDebouncedForegroundSignalsProvider = modifyDebouncedForegroundSignalsProvider;
        this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
        this.monitorProvider = monitorProvider;
    }

    /**
     * Argument order here is use, modify, processLifecycleOwner, monitor.
     */
    public ForegroundTracker_Factory(Provider useDebouncedForegroundSignalsProvider, Provider modifyDebouncedForegroundSignalsProvider, Provider processLifecycleOwnerProvider, Provider monitorProvider, int i, char[] cArray) {
        this.switching_field = i;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
        this.modifyDebouncedForegroundSignalsProvider = modifyDebouncedForegroundSignalsProvider;
        this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
        this.monitorProvider = monitorProvider;
    }

    /**
     * Argument order here is processLifecycleOwner, monitor, modify, use.
     */
    public ForegroundTracker_Factory(Provider processLifecycleOwnerProvider, Provider monitorProvider, Provider modifyDebouncedForegroundSignalsProvider, Provider useDebouncedForegroundSignalsProvider, int i, int[] iArray) {
        this.switching_field = i;
        this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
        this.monitorProvider = monitorProvider;
        this.modifyDebouncedForegroundSignalsProvider = modifyDebouncedForegroundSignalsProvider;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
    }
}
