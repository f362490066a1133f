// Stand-in for Primes' Dagger factory ConfigurationsModule_ProvideGlobalConfigurationsFactory: the
// app's optional GlobalConfigurations.
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Each get() asks the wrapped provider again; with no provider the value is absent. */
public final class ConfigurationsModule_ProvideGlobalConfigurationsFactory implements Factory<Optional> {
  private final Provider optionalGlobalConfigurationsProvider;

  public ConfigurationsModule_ProvideGlobalConfigurationsFactory(Provider optionalGlobalConfigurationsProvider) {
    this.optionalGlobalConfigurationsProvider = optionalGlobalConfigurationsProvider;
  }

  @Override
  public Optional get() {
    if (optionalGlobalConfigurationsProvider == null) {
      return Optional.absent();
    }
    Object value = optionalGlobalConfigurationsProvider.get();
    if (value instanceof Optional) {
      return (Optional) value;
    }
    return Optional.fromNullable(value);
  }
}
