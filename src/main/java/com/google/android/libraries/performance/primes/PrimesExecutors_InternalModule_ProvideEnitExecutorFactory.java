/*
 * Dagger Factory that supplies the init ExecutorService by passing the threads configurations to
 * PrimesExecutors.InternalModule.provideEnitExecutor.
 */
package com.google.android.libraries.performance.primes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class PrimesExecutors_InternalModule_ProvideEnitExecutorFactory
    implements Factory<ExecutorService> {
  private final Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider;

  public PrimesExecutors_InternalModule_ProvideEnitExecutorFactory(
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider) {
    this.threadsConfigurationsProvider = threadsConfigurationsProvider;
  }

  @Override
  public ExecutorService get() {
    // The configuration is fetched from the provider on every call, and the module method runs
    // again each time; this class caches nothing.
    return provideEnitExecutor(threadsConfigurationsProvider.get());
  }

  public static PrimesExecutors_InternalModule_ProvideEnitExecutorFactory create(
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider) {
    return new PrimesExecutors_InternalModule_ProvideEnitExecutorFactory(
        threadsConfigurationsProvider);
  }

  public static ExecutorService provideEnitExecutor(
      PrimesThreadsConfigurations threadsConfigurations) {
    // If the module method returns null, that becomes a NullPointerException carrying this
    // message, so callers never receive null from this factory.
    return Preconditions
        .checkNotNull(PrimesExecutors.InternalModule.provideEnitExecutor(threadsConfigurations),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
