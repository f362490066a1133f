/*
 * Factory whose get wraps the random provider itself, not a value from it, in a new NetworkCache
 * with a null char[] as the second argument. Each call creates a fresh object.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.airbnb.lottie.network.NetworkCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProbabilitySamplerFactory_Factory implements Factory {
    private final Provider randomProvider;

    public ProbabilitySamplerFactory_Factory(Provider randomProvider) {
        this.randomProvider = randomProvider;
    }

    @Override
    public final NetworkCache get() {
        return new NetworkCache((Object) this.randomProvider, (char[]) null);
    }
}
