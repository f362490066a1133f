/*
 * Supplies a ListeningScheduledExecutorService to the Dagger graph. Each get() pulls a
 * PrimesThreadsConfigurations from the provider and passes it to PrimesExecutors.InternalModule's
 * provider method. The static helper can also be called directly, and it turns a null result into
 * a NullPointerException with a fixed message.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesExecutors_InternalModule_ProvideListeningScheduledExecutorServiceFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider;

  public PrimesExecutors_InternalModule_ProvideListeningScheduledExecutorServiceFactory(
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider) {
    this.threadsConfigurationsProvider = threadsConfigurationsProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // The provider is asked again on every call, and this class keeps no executor, so any reuse
    // depends on how the caller scopes it.
    return provideListeningScheduledExecutorService(threadsConfigurationsProvider.get());
  }

  public static PrimesExecutors_InternalModule_ProvideListeningScheduledExecutorServiceFactory create(
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider) {
    return new PrimesExecutors_InternalModule_ProvideListeningScheduledExecutorServiceFactory(threadsConfigurationsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ListeningScheduledExecutorService provideListeningScheduledExecutorService(
      PrimesThreadsConfigurations threadsConfigurations) {
    return Preconditions.checkNotNull(PrimesExecutors.InternalModule.provideListeningScheduledExecutorService(threadsConfigurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
