/*
 * Sets up CUI crash reporting: the constructor builds a MetricRecorder from the factory, executor
 * and lazy configs, and onApplicationStartup installs an UncaughtExceptionReporter ahead of the
 * existing default handler. It then registers a frame coordinator callback with the object behind
 * the provider. The reporter reads configs and metricRecorder straight from this instance, which
 * is why those fields are public.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import javax.inject.Provider;

final class CuiMetricServiceImpl extends DrawableUtils$OutlineCompatR implements MetricService {
    public final Lazy configs;
    private final Provider frameCoordinatorServiceProvider;
    public final MetricRecorder metricRecorder;

    public CuiMetricServiceImpl(InferenceCommonLogEvent configFactory, Lazy configs, Executor executor, Provider provider) {
        new ArrayDeque();
        // The recorder gets the same lazy configs, so they are not resolved during construction.
        this.metricRecorder = configFactory.create(executor, configs, null);
        this.configs = configs;
        this.frameCoordinatorServiceProvider = provider;
    }

    @Override
    public final void onApplicationStartup() {
        // The previous handler must be read before it is replaced, so the reporter forwards to it
        // and not to itself.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionReporter(this, defaultUncaughtExceptionHandler));
        // The provider is resolved only at startup, not in the constructor.
        PersistentRateLimiting persistentRateLimiting = (PersistentRateLimiting) this.frameCoordinatorServiceProvider.get();
        ((SavedStateHandle) persistentRateLimiting.PersistentRateLimiting$ar$application).register(new FrameCoordinatorService$1(persistentRateLimiting));
    }
}
