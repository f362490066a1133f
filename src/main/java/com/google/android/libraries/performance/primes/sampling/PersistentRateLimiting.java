/*
 * Stores an application object and a shared-preferences source as untyped fields. One constructor
 * takes a Context and a Provider, the other a RemoteModelManager$RemoteModelManagerRegistration
 * and a Lazy. Both only assign the fields, with no checks.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.content.Context;

import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import dagger.Lazy;

import javax.inject.Provider;

public final class PersistentRateLimiting {
    public final Object sharedPrefs;
    public final Object application;

    public PersistentRateLimiting(Context application, Provider sharedPrefs) {
        this.application = application;
        this.sharedPrefs = sharedPrefs;
    }

    public PersistentRateLimiting(RemoteModelManager$RemoteModelManagerRegistration application, Lazy sharedPrefs) {
        this.application = application;
        this.sharedPrefs = sharedPrefs;
    }
}
