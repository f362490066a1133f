/*
 * Dagger factory that builds one of five metric objects, chosen by the integer variant fixed at
 * construction. Five constructors store the same five providers and differ only in parameter order
 * and in a trailing array type that tells the overloads apart. get() reads the providers in roles
 * that depend on the branch: the same field may be cast to a different concrete factory in each
 * branch, so the providers passed in must match the variant or the casts fail. Providers are
 * queried at each get(), except those wrapped by DoubleCheck.lazy, whose value is computed on
 * first use and then reused.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.libraries.performance.primes.metrics.battery.SystemHealthCapture_Factory;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMetricRecordingService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySamplerFactory_Factory;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class CuiMetricServiceImpl_Factory implements Factory<Object> {
    // Selects which object get() builds.
    private final int variant;
    /**
     * The provider names describe only one wiring; each branch of get() gives them other roles,
     * e.g. variant 1 casts this one to the version-name factory.
     */
    private final Provider metricRecorderFactoryProvider;
    private final Provider configsProvider;
    private final Provider flavorProvider;
    private final Provider deferredExecutorProvider;
    private final Provider frameCoordinatorServiceProvider;

    /**
     * Stores the providers under their parameter names; this is the only constructor without a
     * trailing array parameter.
     */
    public CuiMetricServiceImpl_Factory(Provider metricRecorderFactoryProvider, Provider configsProvider,
            Provider flavorProvider, Provider deferredExecutorProvider, Provider frameCoordinatorServiceProvider, int variant) {
        this.variant = variant;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.configsProvider = configsProvider;
        this.flavorProvider = flavorProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.frameCoordinatorServiceProvider = frameCoordinatorServiceProvider;
    }

    /**
     * Same fields in a different argument order; the byte[] argument is never stored and only
     * gives this overload a distinct signature, since every other parameter is a Provider or int.
     */
    public CuiMetricServiceImpl_Factory(Provider metricRecorderFactoryProvider,
            Provider frameCoordinatorServiceProvider, Provider flavorProvider, Provider deferredExecutorProvider,
            Provider configsProvider, int variant, byte[] unusedBytes) {
        this.variant = variant;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.frameCoordinatorServiceProvider = frameCoordinatorServiceProvider;
        this.flavorProvider = flavorProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
    }

    /**
     * The char[] parameter marks this argument order; as in every overload, the array value itself
     * is not kept.
     */
    public CuiMetricServiceImpl_Factory(Provider frameCoordinatorServiceProvider, Provider flavorProvider,
            Provider deferredExecutorProvider, Provider configsProvider, Provider metricRecorderFactoryProvider, int variant,
            char[] unusedChars) {
        this.variant = variant;
        this.frameCoordinatorServiceProvider = frameCoordinatorServiceProvider;
        this.flavorProvider = flavorProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    }

    /**
     * The int[] overload, with the flavor and deferred-executor providers first.
     */
    public CuiMetricServiceImpl_Factory(Provider flavorProvider, Provider deferredExecutorProvider,
            Provider metricRecorderFactoryProvider, Provider frameCoordinatorServiceProvider, Provider configsProvider,
            int variant, int[] unusedInts) {
        this.variant = variant;
        this.flavorProvider = flavorProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.frameCoordinatorServiceProvider = frameCoordinatorServiceProvider;
        this.configsProvider = configsProvider;
    }

    /**
     * The short[] overload, with the deferred-executor provider first and the flavor provider
     * last.
     */
    public CuiMetricServiceImpl_Factory(Provider deferredExecutorProvider, Provider configsProvider,
            Provider metricRecorderFactoryProvider, Provider frameCoordinatorServiceProvider, Provider flavorProvider,
            int variant, short[] unusedShorts) {
        this.variant = variant;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.frameCoordinatorServiceProvider = frameCoordinatorServiceProvider;
        this.flavorProvider = flavorProvider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Object result;
        // Nested checks act as a switch: 0 builds CuiMetricServiceImpl, 1
        // ClearcutMetricSnapshotBuilder, 2 StartupMetricRecordingService, 3
        // TimerMetricServiceImpl, and any other value, e.g. 7 or -1, falls through to
        // TraceMetricServiceImpl.
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    if (variant != 3) {
                        Provider deferredExecutorProvider = this.deferredExecutorProvider;
                        // Here flavorProvider must be a MetricRecorderFactory_Factory and the
                        // deferred-executor provider must yield a scheduled listening decorator;
                        // this branch returns directly instead of going through result.
                        InferenceCommonLogEvent event = ((MetricRecorderFactory_Factory) this.flavorProvider).get();
                        MoreExecutors$ScheduledListeningDecorator decorator = (MoreExecutors$ScheduledListeningDecorator) deferredExecutorProvider.get();
                        Provider metricRecorderFactoryProvider = this.metricRecorderFactoryProvider;
                        Provider configsProvider = this.configsProvider;
                        // DoubleCheck.lazy defers the metric recorder factory provider, so its
                        // get() runs once, on first use, and later calls reuse that value.
                        Lazy lazy = DoubleCheck.lazy(metricRecorderFactoryProvider);
                        Provider frameCoordinatorServiceProvider = this.frameCoordinatorServiceProvider;
                        // The frame coordinator and configs providers are handed over unresolved,
                        // so the built service resolves them itself when it needs them.
                        return new TraceMetricServiceImpl(event, decorator, lazy, frameCoordinatorServiceProvider,
                                configsProvider);
                    }
                    Provider configsProvider = this.configsProvider;
                    // In the timer branch the deferred-executor field holds the
                    // MetricRecorderFactory_Factory, and flavorProvider holds the sampler factory
                    // whose get() supplies the SavedStateHandle.
                    InferenceCommonLogEvent event = ((MetricRecorderFactory_Factory) this.deferredExecutorProvider)
                            .get();
                    Executor executor = (Executor) configsProvider.get();
                    Provider flavorProvider = this.flavorProvider;
                    Lazy lazy = DoubleCheck.lazy(this.metricRecorderFactoryProvider);
                    SavedStateHandle handle = ((ProbabilitySamplerFactory_Factory) flavorProvider).get();
                    Provider frameCoordinatorServiceProvider = this.frameCoordinatorServiceProvider;
                    result = new TimerMetricServiceImpl(event, lazy, frameCoordinatorServiceProvider, handle);
                } else {
                    Provider flavorProvider = this.flavorProvider;
                    // Startup branch: the frame coordinator field supplies the recorder event,
                    // flavorProvider the scheduled decorator, and configsProvider is the one
                    // wrapped lazily.
                    InferenceCommonLogEvent event = ((MetricRecorderFactory_Factory) this.frameCoordinatorServiceProvider)
                            .get();
                    MoreExecutors$ScheduledListeningDecorator decorator = (MoreExecutors$ScheduledListeningDecorator) flavorProvider.get();
                    Executor executor = (Executor) this.deferredExecutorProvider.get();
                    Lazy lazy = DoubleCheck.lazy(this.configsProvider);
                    Provider metricRecorderFactoryProvider = this.metricRecorderFactoryProvider;
                    result = new StartupMetricRecordingService(event, decorator, executor, lazy,
                            metricRecorderFactoryProvider);
                }
            } else {
                Provider flavorProvider = this.flavorProvider;
                Provider frameCoordinatorServiceProvider = this.frameCoordinatorServiceProvider;
                // Snapshot-builder branch: metricRecorderFactoryProvider yields the version name
                // String and the frame coordinator field yields the registration; configsProvider
                // must be an InstanceFactory because its instance field is read directly.
                String versionName = ((PrimesCoreMetricDaggerModule_ProvideVersionNameFactory) this.metricRecorderFactoryProvider)
                        .get();
                RemoteModelManager$RemoteModelManagerRegistration registration = ((SystemHealthCapture_Factory) frameCoordinatorServiceProvider)
                        .get();
                DrawableUtils$OutlineCompatR outlineCompat = (DrawableUtils$OutlineCompatR) flavorProvider.get();
                Context instance = (Context) ((InstanceFactory) this.configsProvider).instance;
                Provider deferredExecutorProvider = this.deferredExecutorProvider;
                result = new ClearcutMetricSnapshotBuilder(versionName, registration, outlineCompat, deferredExecutorProvider);
            }
        } else {
            // flavorProvider must be an InstanceFactory here; its instance is read directly rather
            // than through get().
            Object instance = ((InstanceFactory) this.flavorProvider).instance;
            Provider configsProvider = this.configsProvider;
            InferenceCommonLogEvent event = ((MetricRecorderFactory_Factory) this.metricRecorderFactoryProvider).get();
            Lazy lazy = DoubleCheck.lazy(configsProvider);
            Optional optional = (Optional) instance;
            Executor executor = (Executor) this.deferredExecutorProvider.get();
            Provider frameCoordinatorServiceProvider = this.frameCoordinatorServiceProvider;
            // The CUI service receives the executor resolved now, the configs provider lazily, and
            // the frame coordinator provider unresolved.
            result = new CuiMetricServiceImpl(event, lazy, executor, frameCoordinatorServiceProvider);
        }
        return result;
    }
}
