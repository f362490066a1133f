/*
 * A Dagger Factory whose get() builds one of five results, chosen by the id fixed at construction.
 * Id 0 gives a MemoryMetricMonitor, 1 a GmsRpc from resolved values, 2 a StartupMetricServiceImpl,
 * 3 a TimerMetricServiceImpl, and any other id a GmsRpc from unresolved providers. The six
 * provider fields are shared by all cases, and their names fit their role only for id 0. The other
 * cases read each field for their own purpose. The five constructors differ only in parameter
 * order and in the type of the trailing array, which selects the overload and is never stored.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricServiceImpl;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySamplerFactory_Factory;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.firebase.iid.GmsRpc;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Random;
import java.util.concurrent.Executor;

public final class MemoryMetricMonitor_Factory implements Factory {
    /**
     * Set once in the constructor and read on every get() call, so one factory instance always
     * builds the same kind of object.
     */
    private final int id;
    /**
     * For ids other than 0 these fields hold whatever the caller wired into each slot. For
     * example, with id 3 this field must hold a ProbabilitySamplerFactory_Factory.
     */
    private final Provider foregroundTrackerProvider;
    private final Provider executorServiceProvider;
    private final Provider deferredExecutorProvider;
    private final Provider configsProvider;
    private final Provider memoryPeriodicCollectionPeriodMsProvider;
    private final Provider randomProvider;

    // get() builds a different object depending on id
    public MemoryMetricMonitor_Factory(
            Provider foregroundTrackerProvider,
            Provider executorServiceProvider, 
            Provider deferredExecutorProvider, 
            Provider configsProvider, 
            Provider memoryPeriodicCollectionPeriodMsProvider, 
            Provider randomProvider, 
            int id) {
        this.id = id;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
        this.randomProvider = randomProvider;
    }
    /**
     * The trailing byte[] only tells this overload apart from the others and is ignored. Callers
     * must pass the providers in this exact order, because nothing checks which provider lands in
     * which field.
     */
    public MemoryMetricMonitor_Factory(
            Provider randomProvider, 
            Provider deferredExecutorProvider, 
            Provider memoryPeriodicCollectionPeriodMsProvider, 
            Provider configsProvider, 
            Provider executorServiceProvider, 
            Provider foregroundTrackerProvider, 
            int id,
            byte[] fooDontUseMe) {
        this.id = id;
        this.randomProvider = randomProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
        this.configsProvider = configsProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
    }
    /**
     * Same field set as the other constructors; the char[] parameter only selects this parameter
     * order.
     */
    public MemoryMetricMonitor_Factory(
            Provider foregroundTrackerProvider, 
            Provider randomProvider,
            Provider deferredExecutorProvider, 
            Provider executorServiceProvider, 
            Provider configsProvider, 
            Provider memoryPeriodicCollectionPeriodMsProvider, 
            int id,
            char[] fooDontUseMe) {
        this.id = id;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.randomProvider = randomProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.configsProvider = configsProvider;
        this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
    }
    /**
     * Same field set again; the int[] parameter selects this order, which starts with the configs
     * provider.
     */
    public MemoryMetricMonitor_Factory(
            Provider configsProvider, 
            Provider foregroundTrackerProvider, 
            Provider randomProvider,
            Provider executorServiceProvider, 
            Provider deferredExecutorProvider, 
            Provider memoryPeriodicCollectionPeriodMsProvider, 
            int id,
            int[] fooDontUseMe) {
        this.id = id;
        this.configsProvider = configsProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.randomProvider = randomProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
    }
    /**
     * The short[] parameter selects this order, which starts with the executor-service provider.
     */
    public MemoryMetricMonitor_Factory(
            Provider executorServiceProvider, 
            Provider configsProvider, 
            Provider randomProvider, 
            Provider deferredExecutorProvider, 
            Provider memoryPeriodicCollectionPeriodMsProvider, 
            Provider foregroundTrackerProvider, 
            int id,
            short[] fooDontUseMe) {
        this.id = id;
        this.executorServiceProvider = executorServiceProvider;
        this.configsProvider = configsProvider;
        this.randomProvider = randomProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves its providers again and returns a new object. Negative or unlisted
        // ids fall through to the default branch.
        switch (id) {
            case 0 -> {
                ForegroundTracker foregroundTracker = (ForegroundTracker) foregroundTrackerProvider.get();
                MoreExecutors$ScheduledListeningDecorator executorService = (MoreExecutors$ScheduledListeningDecorator) executorServiceProvider.get();
                Executor deferredExecutor = (Executor) deferredExecutorProvider.get();
                Provider memoryPeriodicCollectionPeriodMsProvider = this.memoryPeriodicCollectionPeriodMsProvider;
                Provider configsProvider = this.configsProvider;
                // DoubleCheck.lazy wraps the configs provider, so the configs are fetched on first
                // use and then cached by that Lazy, not resolved here.
                Lazy lazyConfigs = DoubleCheck.lazy(configsProvider);
                DoubleCheck.lazy(memoryPeriodicCollectionPeriodMsProvider);
                Random random = (Random) randomProvider.get();
                // Only the tracker, the scheduler, the deferred executor and the lazy configs
                // reach the monitor.
                return new MemoryMetricMonitor(foregroundTracker, executorService, deferredExecutor, 
                        lazyConfigs);
            }
            case 1 -> {
                Provider randomProvider = this.randomProvider;
                Provider deferredExecutorProvider = this.deferredExecutorProvider;
                // In this case the randomProvider slot supplies the GmsRpc argument, the
                // deferredExecutorProvider slot supplies the scheduled executor, and the period
                // slot supplies the Random.
                Object gmsRpc = randomProvider.get();
                MoreExecutors$ScheduledListeningDecorator executorService = (MoreExecutors$ScheduledListeningDecorator) deferredExecutorProvider.get();
                Random random = (Random) this.memoryPeriodicCollectionPeriodMsProvider.get();
                // The remaining three providers are passed unresolved, so the GmsRpc resolves them
                // itself.
                return new GmsRpc((GmsRpc) gmsRpc, executorService, random, this.configsProvider, 
                        this.executorServiceProvider, this.foregroundTrackerProvider);
            }

            case 2 -> {
                // Only the tracker is resolved eagerly. The other providers go through as they
                // are, and the period slot is wrapped in a Lazy.
                ForegroundTracker foregroundTracker = (ForegroundTracker) foregroundTrackerProvider.get();
                Provider memoryPeriodicCollectionPeriodMsProvider = this.memoryPeriodicCollectionPeriodMsProvider;
                Provider configsProvider = this.configsProvider;
                Provider executorServiceProvider = this.executorServiceProvider;
                Provider deferredExecutorProvider = this.deferredExecutorProvider;
                Provider randomProvider = this.randomProvider;
                return new StartupMetricServiceImpl(foregroundTracker, randomProvider, deferredExecutorProvider, executorServiceProvider, configsProvider, DoubleCheck.lazy(memoryPeriodicCollectionPeriodMsProvider));
            }
            case 3 -> {
                Provider transmitterProvider = this.configsProvider;
                // The executorServiceProvider slot is cast to MetricRecorderFactory_Factory so
                // that its get() returns the concrete type. Wiring any other Provider here throws
                // ClassCastException.
                InferenceCommonLogEvent heapMetricCollector = ((MetricRecorderFactory_Factory) this.executorServiceProvider).get();

                Executor directExecutor = (Executor) transmitterProvider.get();
                Provider memoryPeriodicCollectionPeriodMsProvider = this.deferredExecutorProvider;
                Provider configsProvider = this.randomProvider;
                // Here the randomProvider slot serves as the configs source and is wrapped lazily.
                Lazy lazyConfigs = DoubleCheck.lazy(configsProvider);
                DoubleCheck.lazy(memoryPeriodicCollectionPeriodMsProvider);
                // The foregroundTrackerProvider slot must be a ProbabilitySamplerFactory_Factory.
                // Its result becomes the timer id generator.
                NetworkCache timerIdGenerator = ((ProbabilitySamplerFactory_Factory) this.foregroundTrackerProvider).get();
                Provider heapMetricScheduler = this.memoryPeriodicCollectionPeriodMsProvider;
                // The period slot is handed over unresolved as the scheduler provider.
                return new TimerMetricServiceImpl(heapMetricCollector, lazyConfigs, heapMetricScheduler, timerIdGenerator);
            }
            default -> {
                // All six providers are passed unresolved in the order configs, foreground
                // tracker, random, executor service, deferred executor, period, which differs from
                // the field order of every constructor.
                return new GmsRpc(this.configsProvider, this.foregroundTrackerProvider, this.randomProvider,
                        this.executorServiceProvider, this.deferredExecutorProvider,
                        this.memoryPeriodicCollectionPeriodMsProvider);
            }
        }
    }
}
