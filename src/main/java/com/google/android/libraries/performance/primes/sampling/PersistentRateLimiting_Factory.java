/*
 * Dependency-injection factory for PersistentRateLimiting that holds three providers. get reads
 * the Context directly out of the application provider and resolves the clock. It then builds the
 * instance from the Context and the shared-preferences provider.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.content.Context;

import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PersistentRateLimiting_Factory implements Factory {
    private final Provider applicationProvider;
    private final Provider clockProvider;
    private final Provider sharedPrefsProvider;

    public PersistentRateLimiting_Factory(Provider applicationProvider, Provider clockProvider, Provider sharedPrefsProvider) {
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public final PersistentRateLimiting get() {
        // The cast requires applicationProvider to be an InstanceFactory; any other Provider type
        // makes this throw ClassCastException.
        Context context = (Context) ((InstanceFactory) this.applicationProvider).instance;
        // The clock is resolved but not passed on
        FastCollectionBasisVerifierDecider clock = (FastCollectionBasisVerifierDecider) this.clockProvider.get();
        // The provider itself is handed over rather than its value, so no shared-preferences
        // object is created here.
        return new PersistentRateLimiting(context, this.sharedPrefsProvider);
    }
}
