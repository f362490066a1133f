/*
 * Acts as a Dagger factory for four unrelated objects, choosing the object by the kind passed to
 * the constructor. The four constructors differ only in the order in which they assign their
 * providers to fields. Each field therefore holds whatever provider the chosen constructor placed
 * there, and only kind 0 uses the fields as their names suggest. get() resolves providers on every
 * call and builds a new object, except kind 1, which returns a provided executor.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.content.Context;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.sampling.ApproximateHistogram;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy$Factory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Random;
import java.util.concurrent.Executor;

public final class VersionPullDataSource_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gmsCoreVersionCodeProvider;
    private final int kind;
    private final Provider versionCodeProvider;
    private final Provider versionNameProvider;

    public VersionPullDataSource_Factory(Provider provider, Provider provider2,
            Provider provider3, Provider provider4, int i) {
        this.kind = i;
        this.contextProvider = provider;
        this.versionNameProvider = provider2;
        this.versionCodeProvider = provider3;
        this.gmsCoreVersionCodeProvider = provider4;
    }

    /**
     * The byte[], char[] and short[] arguments are never read; they only give each field order its
     * own signature.
     */
    public VersionPullDataSource_Factory(Provider provider, Provider provider2,
            Provider provider3, Provider provider4, int i, byte[] bArr) {
        this.kind = i;
        this.contextProvider = provider;
        this.versionCodeProvider = provider2;
        this.versionNameProvider = provider3;
        this.gmsCoreVersionCodeProvider = provider4;
    }

    public VersionPullDataSource_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i, char[] cArr) {
        this.kind = i;
        this.gmsCoreVersionCodeProvider = provider;
        this.versionCodeProvider = provider2;
        this.versionNameProvider = provider3;
        this.contextProvider = provider4;
    }

    public VersionPullDataSource_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i, short[] sArr) {
        this.kind = i;
        this.versionCodeProvider = provider;
        this.gmsCoreVersionCodeProvider = provider2;
        this.contextProvider = provider3;
        this.versionNameProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the version providers on unresolved, so VersionPullDataSource
                // reads them only when its mutation runs.
                Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
                Provider provider = this.gmsCoreVersionCodeProvider;
                return new VersionPullDataSource(this.versionNameProvider, this.versionCodeProvider, provider);
            case 1:
                Executor executor;
                boolean z = ((PrimesThreadsConfigurations) this.versionNameProvider.get()).enableDeferredTasks;
                Optional optional = (Optional) ((InstanceFactory) this.gmsCoreVersionCodeProvider).instance;
                // The executor from versionCodeProvider is used unless deferred tasks are enabled
                // and the Optional is empty. For example, enableDeferredTasks true with an absent
                // Optional picks the executor from contextProvider.
                if (!z || optional.isPresent()) {
                    executor = (Executor) this.versionCodeProvider.get();
                } else {
                    executor = (Executor) this.contextProvider.get();
                }
                // getClass() fails fast with NullPointerException if the chosen provider returned
                // null.
                executor.getClass();
                return executor;
            case 2:
                // The first two providers are resolved now; the other two are handed to
                // ForegroundTracker unresolved.
                return new ForegroundTracker((ProcessLevelExperimentIdDecoratorRegistry) this.gmsCoreVersionCodeProvider.get(), (ProcessLifecycleOwner) this.versionCodeProvider.get(), this.versionNameProvider, this.contextProvider);
            default:
                Object obj2 = ((InstanceFactory) this.versionCodeProvider).instance;
                Provider provider2 = this.gmsCoreVersionCodeProvider;
                // Optional.or takes a value rather than a supplier, so provider2.get() runs even
                // when the Optional already holds a Random.
                return new SamplingStrategy$Factory((Random) ((Optional) obj2).or((Random) provider2.get()), (ApproximateHistogram) this.contextProvider.get(), (FastCollectionBasisVerifierDecider) this.versionNameProvider.get());
        }
    }
}
