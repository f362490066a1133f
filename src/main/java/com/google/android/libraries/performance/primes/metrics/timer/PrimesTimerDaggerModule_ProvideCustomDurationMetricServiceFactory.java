/*
 * Builds one of three objects, chosen by the integer id fixed at construction: id 0 yields a
 * CustomDurationMetricService, id 1 an Executor, and any other id a SamplingStrategy$Factory. The
 * four stored providers are read with a different meaning in each branch. Some of them are cast to
 * InstanceFactory and their instance is read directly, so those positions must hold
 * InstanceFactory objects. Each get call resolves its providers again.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.android.libraries.performance.primes.metrics.trace.PrimesTraceDaggerModule_TimerMetricServiceSupportFactory;
import com.google.android.libraries.performance.primes.sampling.ApproximateHistogram;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy$Factory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Random;
import java.util.concurrent.Executor;

public final class PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory implements Factory {
    private final int id;
    private final Provider userConfigProvider;
    private final Provider traceMetricServiceProvider;
    private final Provider withTracingImplProvider;
    private final Provider implProvider;

    public PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory(Provider userConfigProvider, Provider traceMetricServiceProvider, Provider withTracingImplProvider, Provider implProvider, int i) {
        this.id = i;
        this.userConfigProvider = userConfigProvider;
        this.traceMetricServiceProvider = traceMetricServiceProvider;
        this.withTracingImplProvider = withTracingImplProvider;
        this.implProvider = implProvider;
    }

    /**
     * Same fields as the first constructor, but the parameters come in a different order; the
     * trailing array parameter only tells this overload apart.
     */
    public PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory(Provider implProvider, Provider userConfigProvider, Provider withTracingImplProvider, Provider traceMetricServiceProvider, int i, byte[] bs) {
        this.id = i;
        this.implProvider = implProvider;
        this.userConfigProvider = userConfigProvider;
        this.withTracingImplProvider = withTracingImplProvider;
        this.traceMetricServiceProvider = traceMetricServiceProvider;
    }

    /**
     * Another argument order, told apart by the char array; here implProvider comes before
     * withTracingImplProvider.
     */
    public PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory(Provider userConfigProvider, Provider traceMetricServiceProvider, Provider implProvider, Provider withTracingImplProvider, int i, char[] cs) {
        this.id = i;
        this.userConfigProvider = userConfigProvider;
        this.traceMetricServiceProvider = traceMetricServiceProvider;
        this.implProvider = implProvider;
        this.withTracingImplProvider = withTracingImplProvider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this shared factory class provides.
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                // For id 1, withTracingImplProvider must supply a PrimesThreadsConfigurations.
                boolean enableDeferredTasks = ((PrimesThreadsConfigurations) this.withTracingImplProvider.get()).enableDeferredTasks;
                Optional optional = (Optional) ((InstanceFactory) this.traceMetricServiceProvider).instance;
                // The implProvider executor is used only when deferred tasks are enabled and the
                // optional is empty. For example, enabled with a present optional still falls back
                // to userConfigProvider.
                Executor systemHealthTimerMetricExecutor = (enableDeferredTasks && !optional.isPresent()) ? (Executor) this.implProvider.get() : (Executor) this.userConfigProvider.get();
                // Calling getClass throws NullPointerException if the chosen executor is null, so
                // null is never returned.
                systemHealthTimerMetricExecutor.getClass();
                return systemHealthTimerMetricExecutor;
            }
            Optional userRandom = (Optional) ((InstanceFactory) this.userConfigProvider).instance;
            // The fallback Random is fetched even when userRandom is present, because or needs the
            // value eagerly.
            Random random = (Random) this.traceMetricServiceProvider.get();
            ApproximateHistogram approximateHistogram = (ApproximateHistogram) this.implProvider.get();
            JankObserverFactory jankObserverFactory = (JankObserverFactory) this.withTracingImplProvider.get();
            // A Random from the optional takes precedence over the provided one.
            return new SamplingStrategy$Factory((Random) userRandom.or(random), approximateHistogram, jankObserverFactory);
        }
        // Without a value in the user config optional, neither implementation provider is
        // consulted.
        boolean userConfigPresent = ((Optional) ((InstanceFactory) this.userConfigProvider).instance).isPresent();
        Optional traceMetricServiceSupport = ((PrimesTraceDaggerModule_TimerMetricServiceSupportFactory) this.traceMetricServiceProvider).get();
        CustomDurationMetricService customDurationMetricService;
        if (userConfigPresent) {
            // If trace support is present, the tracing implementation is used; otherwise the plain
            // one is.
            customDurationMetricService = (CustomDurationMetricService) (traceMetricServiceSupport.isPresent() ? this.withTracingImplProvider : this.implProvider).get();
        } else {
            customDurationMetricService = new PrimesTimerDaggerModule$1();
        }
        // Guards against a provider returning null, as in the executor branch.
        customDurationMetricService.getClass();
        return customDurationMetricService;
    }
}
