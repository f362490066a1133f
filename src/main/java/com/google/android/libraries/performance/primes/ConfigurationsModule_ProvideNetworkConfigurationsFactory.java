/*
 * Supplies network metric configurations by reading the Optional stored in an InstanceFactory and
 * unwrapping it through the same helper the other configuration factories use.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.euicc.EuiccGoogleBaseApplication$$ExternalSyntheticLambda3;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/** Provides the {@link NetworkConfigurations}. */
public final class ConfigurationsModule_ProvideNetworkConfigurationsFactory implements Factory<NetworkConfigurations>  {
  private final Provider optionalConfigurationsProvider;

  public ConfigurationsModule_ProvideNetworkConfigurationsFactory(Provider optionalConfigurations) {

    this.optionalConfigurationsProvider = optionalConfigurations;
  }

  @Override
  public NetworkConfigurations get() {
    // The provider must be an InstanceFactory holding an Optional, or the casts throw
    // ClassCastException. The lambda's int argument differs from those used for the other metric
    // types.
    NetworkConfigurations provideNetworkConfigurations = (NetworkConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(9));
    // Throws NullPointerException if the helper returns null, so no null configuration is ever
    // handed out.
    provideNetworkConfigurations.getClass();
    return provideNetworkConfigurations;
  }
}
