/*
 * Supplies one of two values depending on the kind fixed at construction.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.libraries.performance.primes.Shutdown;

import dagger.internal.Factory;

public final class ProdSamplingModule_EnableSamplingFactory implements Factory {
    // Selects which of the merged factories this instance acts as.
    private final int factoryKind;

    public ProdSamplingModule_EnableSamplingFactory(int kind) {
        factoryKind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 yields the shared Boolean.TRUE; any other kind, such as 1, yields a new
        // Shutdown(0) on every call.
        return factoryKind != 0 ? new Shutdown(0) : Boolean.TRUE;
    }
}
