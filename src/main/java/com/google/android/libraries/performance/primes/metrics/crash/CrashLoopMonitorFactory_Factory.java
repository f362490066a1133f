/*
 * Dagger factory that builds a new UploadLimiter on each get() call from four injected providers.
 * It passes three providers through unchanged and wraps the configs provider so the built object
 * gets lazy access to it.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.consentverifier.logging.UploadLimiter;

import dagger.internal.Factory;
import dagger.internal.ProviderOfLazy;

import javax.inject.Provider;

public final class CrashLoopMonitorFactory_Factory implements Factory {

    @Override // javax.inject.Provider
    public final UploadLimiter get() {
        Provider provider = this.flagsProvider;
        // Wrapping in ProviderOfLazy means the configs value is not created when the UploadLimiter
        // is built; it is created only when first requested through the Lazy.
        Provider lazyConfigsProvider = ProviderOfLazy.create(this.configsProvider);
        // Argument order differs from field order: the flags provider goes last.
        return new UploadLimiter(this.deferredExecutorProvider, lazyConfigsProvider, this.metricRecorderFactoryProvider, provider);
    }

    public CrashLoopMonitorFactory_Factory(Provider deferredExecutorProvider, Provider configsProvider, Provider metricRecorderFactoryProvider, Provider flagsProvider) {
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.flagsProvider = flagsProvider;
    }

    private final Provider deferredExecutorProvider;
    private final Provider configsProvider;
    private final Provider metricRecorderFactoryProvider;
    private final Provider flagsProvider;
}
