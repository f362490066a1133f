/*
 * Declares the component that exposes Primes.PrimesProvider, together with a builder whose
 * @BindsInstance setters put the given objects into the graph before build() returns the
 * component.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.flags.FlagSuppliers;
import com.google.common.base.Supplier;

import dagger.BindsInstance;

/** The internal dagger component that has the {@link Primes} object. */
interface InternalComponent extends Primes.PrimesProvider {

  interface Builder {

    @BindsInstance
    Builder setPrimesConfigurationsSupplier(Supplier<PrimesConfigurations> configs);

    @BindsInstance
    Builder setThreadsConfigurations(@UserProvided PrimesThreadsConfigurations threads);

    @BindsInstance
    Builder setSharedPreferencesSupplier(Supplier<SharedPreferences> preferences);

    /**
     * Binds a supplier rather than a Shutdown. InternalModule calls it once, through its singleton
     * provideShutdown.
     */
    @BindsInstance
    Builder setShutdownSupplier(Supplier<Shutdown> shutdown);

    @BindsInstance
    Builder setApplication(Application application);

    @BindsInstance
    Builder setFlagSuppliers(FlagSuppliers flags);

    InternalComponent build();
  }
}
