/*
 * Builds a ClearcutMetricSnapshotBuilder from five injected providers, resolving them again on
 * every get() call. The context is read straight from an InstanceFactory, two dependencies are
 * wrapped as lazies, and the perfetto configurations provider is passed through without being
 * resolved.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class JankPerfettoTrigger_Factory implements Factory<ClearcutMetricSnapshotBuilder> {
    private final Provider contextProvider;
    private final Provider executorServiceProvider;
    private final Provider jankConfigurationsProvider;
    private final Provider perfettoConfigurationsProvider;
    private final Provider perfettoTriggerProvider;

    /**
     * Arguments arrive in a different order from the field declarations: context, perfetto
     * configurations, perfetto trigger, executor, then the optional jank configurations.
     */
    public JankPerfettoTrigger_Factory(Provider context,
            Provider perfettoconfigurations,
            Provider perfettotrigger,
            Provider executor,
            Provider optional) {
        this.contextProvider = context;
        this.perfettoConfigurationsProvider = perfettoconfigurations;
        this.perfettoTriggerProvider = perfettotrigger;
        this.executorServiceProvider = executor;
        this.jankConfigurationsProvider = optional;
    }

    @Override
    public ClearcutMetricSnapshotBuilder get() {
        // Throws ClassCastException unless the context provider is an InstanceFactory; its stored
        // instance is read without calling get().
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        // A new Lazy is made on each get(), so DoubleCheck's memoization covers only one built
        // object.
        Lazy perfettoTrigger = DoubleCheck.lazy(this.perfettoTriggerProvider);
        // The executor is resolved (and type-checked) even though the builder does not take it.
        MoreExecutors$ScheduledListeningDecorator executorService = (MoreExecutors$ScheduledListeningDecorator) this.executorServiceProvider.get();
        Lazy jankConfigurations = DoubleCheck.lazy(this.jankConfigurationsProvider);
        return new ClearcutMetricSnapshotBuilder(context, this.perfettoConfigurationsProvider, perfettoTrigger, jankConfigurations);
    }
}
