/*
 * Dagger factory that creates a SavedStateHandle wrapping the storage obtained from the
 * PersistentStorage_Factory it was given.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.libraries.performance.primes.persistent.PersistentStorage_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatsStorage_Factory implements Factory {
    private final Provider storageProvider;
    public StatsStorage_Factory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }
    @Override
    public final SavedStateHandle get() {
        // Each call builds a new instance; the provider must actually be a
        // PersistentStorage_Factory or the cast throws.
        return new SavedStateHandle(((PersistentStorage_Factory)this.storageProvider).get(), null);
    }

}
