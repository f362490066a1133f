/*
 * Supplies BatteryConfigurations by resolving PrimesConfigurations on each get() and passing it to
 * InternalModule.provideBatteryConfigurations, which substitutes a default-built configuration
 * when none was set. create() and the constructor only store the provider, so nothing is read
 * before get().
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideBatteryConfigurationsFactory implements Factory<BatteryConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideBatteryConfigurationsFactory(
      Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public BatteryConfigurations get() {
    return provideBatteryConfigurations(configurationsProvider.get());
  }

  public static InternalModule_ProvideBatteryConfigurationsFactory create(
      Provider<PrimesConfigurations> configurationsProvider) {
    return new InternalModule_ProvideBatteryConfigurationsFactory(configurationsProvider);
  }

  /**
   * Because the module method falls back to a default, its result is expected to be non-null. A
   * null result throws a NullPointerException with the message shown.
   */
  public static BatteryConfigurations provideBatteryConfigurations(
      PrimesConfigurations configurations) {
    return Preconditions.checkNotNull(InternalModule.provideBatteryConfigurations(configurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
