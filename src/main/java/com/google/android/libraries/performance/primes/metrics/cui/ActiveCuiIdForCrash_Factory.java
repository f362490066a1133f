/*
 * Dagger factory whose get() wraps the stored provider in a new SavedStateHandle on every call;
 * nothing is cached, so each call returns a distinct instance.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveCuiIdForCrash_Factory implements Factory<SavedStateHandle> {
    private final Provider attachActiveCuiProvider;

    public ActiveCuiIdForCrash_Factory(Provider attachActiveCuiProvider) {
        this.attachActiveCuiProvider = attachActiveCuiProvider;
    }

    @Override
    public final SavedStateHandle get() {
        return new SavedStateHandle(attachActiveCuiProvider);
    }
}
