/*
 * A Dagger factory that produces the battery metric configurations. get() takes the Optional held
 * by the injected provider and passes it, along with a fixed callback, to
 * provideMetricConfigurations. It then casts the result to BatteryConfigurations and null-checks
 * it before returning.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.euicc.EuiccGoogleBaseApplication$$ExternalSyntheticLambda3;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ConfigurationsModule_ProvideBatteryConfigurationsFactory implements Factory {
    private final Provider optionalConfigurationsProvider;

    public ConfigurationsModule_ProvideBatteryConfigurationsFactory(Provider provider) {
        this.optionalConfigurationsProvider = provider;
    }

    @Override
    public final BatteryConfigurations get() {
        // The provider must be an InstanceFactory, because its stored instance is read directly;
        // any other Provider throws ClassCastException.
        BatteryConfigurations configurations = (BatteryConfigurations) WizardActionDependency$Companion.provideMetricConfigurations(
                (Optional) ((InstanceFactory) this.optionalConfigurationsProvider).instance,
                new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(11));
        // getClass() serves as a null check, so a null result throws NullPointerException instead
        // of being injected.
        configurations.getClass();
        return configurations;
    }
}
