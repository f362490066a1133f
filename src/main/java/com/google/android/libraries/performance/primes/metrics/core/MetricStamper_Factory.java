/*
 * Builds one of five kinds of object, depending on a case number fixed at construction, from three
 * providers held in fields. The metric stamper, a deferred or plain executor, a memory usage
 * capture, a possibly empty set of metric services, or a sampling strategy factory. Several cases
 * cast a provider to InstanceFactory and read its stored instance instead of calling get(), so
 * those providers must really be InstanceFactory objects. The four constructors differ only in
 * which argument position fills which provider field.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.support.v7.app.AppCompatDelegateImpl$Api17Impl;

import com.google.android.libraries.performance.primes.ConfigurationsModule_ProvideGlobalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryUsageCapture;
import com.google.android.libraries.performance.primes.sampling.ApproximateHistogram;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy$Factory;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.Random;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MetricStamper_Factory implements Factory {
    /**
     * Values 0 to 3 pick the matching case in get(); any other value, negative ones included,
     * falls to the default branch.
     */
    private final int caseSelector;
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    @Override
    public final Object get() {
        switch (caseSelector) {
            case 0: {
                // If the first provider is not an InstanceFactory, this cast throws
                // ClassCastException.
                Context context = (Context) ((InstanceFactory) this.firstProvider).instance;
                // The second provider must be this exact factory type, or the cast fails.
                Optional globalConfigurations = ((ConfigurationsModule_ProvideGlobalConfigurationsFactory) this.secondProvider).get();
                String versionName = (String) this.thirdProvider.get();
                return new MetricStamper(context, globalConfigurations, versionName);
            }
            case 1: {
                Provider firstProvider = this.firstProvider;
                Provider secondProvider = this.secondProvider;
                Executor executor;
                // The threads configuration is fetched on each call, so the executor choice is
                // made afresh on every get(). With enableDeferredTasks true the first provider's
                // executor is returned; otherwise the second's is.
                if (((PrimesThreadsConfigurations) this.thirdProvider.get()).enableDeferredTasks) {
                    executor = (Executor) firstProvider.get();
                } else {
                    executor = (Executor) secondProvider.get();
                }
                // getClass() throws NullPointerException if the chosen provider gave null, so a
                // null executor is never returned.
                executor.getClass();
                return executor;
            }
            case 2: {
                Provider timer = this.secondProvider;
                Context context = (Context) ((InstanceFactory) this.firstProvider).instance;
                Provider metricRecorder = this.thirdProvider;
                // The timer and recorder providers are passed unresolved, so MemoryUsageCapture
                // can call them later.
                return new MemoryUsageCapture(timer, context, metricRecorder);
            }
            case 3: {
                Optional chronicleExperiments = (Optional) ((InstanceFactory) this.thirdProvider).instance;
                Optional pairedExperiments = (Optional) ((InstanceFactory) this.secondProvider).instance;
                ImmutableSet metricServices;
                // Example: if either optional is present, the set holds the single MetricService
                // from the first provider. If both are absent, the first provider is never called
                // and the empty set is returned.
                if (chronicleExperiments.isPresent() || pairedExperiments.isPresent()) {
                    metricServices = ImmutableSet.of(
                        (MetricService) this.firstProvider.get());
                } else {
                    metricServices = RegularImmutableSet.EMPTY;
                }
                // Throws NullPointerException if the set is null.
                metricServices.getClass();
                return metricServices;
            }
            default: {
                // Providers are called in the order third, first, second.
                Random random = (Random) this.thirdProvider.get();
                ApproximateHistogram histogram = (ApproximateHistogram) this.firstProvider.get();
                // Obtained for its side effects only; the factory does not take it.
                AppCompatDelegateImpl$Api17Impl impl = (AppCompatDelegateImpl$Api17Impl) this.secondProvider.get();
                return new SamplingStrategy$Factory(random, histogram);
            }
        }
    }

    /**
     * Arguments map to fields in order: first, second, third.
     */
    public MetricStamper_Factory(final Provider firstProvider, final Provider secondProvider,
            final Provider thirdProvider, final int caseSelector) {
        this.caseSelector = caseSelector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // The trailing array only selects the overload, which fixes the order of the providers.
    public MetricStamper_Factory(final Provider secondProvider, final Provider firstProvider,
            final Provider thirdProvider, final int caseSelector, final char[] overloadMarker) {
        this.caseSelector = caseSelector;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * The first argument fills thirdProvider and the second fills firstProvider, so callers must
     * pass providers in this rotated order.
     */
    public MetricStamper_Factory(final Provider thirdProvider, final Provider firstProvider,
        final Provider secondProvider, final int caseSelector, final int[] overloadMarker) {
        this.caseSelector = caseSelector;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Reverses the order: the first argument fills thirdProvider and the third fills
     * firstProvider.
     */
    public MetricStamper_Factory(final Provider thirdProvider, final Provider secondProvider,
        final Provider firstProvider, final int caseSelector, final short[] overloadMarker) {
        this.caseSelector = caseSelector;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }
}
