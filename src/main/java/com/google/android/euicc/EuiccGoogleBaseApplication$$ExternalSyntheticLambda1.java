/*
 * Builds Primes metrics objects through one Provider class whose get() picks its behaviour from an
 * integer fixed at construction and applies it to a single captured object. Mode 1 assembles a
 * PrimesConfigurations by chaining mode 0 inside mode 2, so the metric transmitter is fetched from
 * the application only when the transmitter set is requested.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.ConfigurationsModule_ProvideGlobalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;

import dagger.Lazy;

import javax.inject.Provider;

public final class EuiccGoogleBaseApplication$$ExternalSyntheticLambda1 implements Provider {
    /**
     * Selects the branch of get(): values 0 through 4 have their own cases, and any other value
     * takes the default branch.
     */
    private final int switching_field;
    /**
     * The object the chosen branch reads; its required type depends on switching_field, and a
     * mismatch surfaces as a ClassCastException inside get().
     */
    public final Object EuiccGoogleBaseApplication$$ExternalSyntheticLambda1$ar$f$0;

    public EuiccGoogleBaseApplication$$ExternalSyntheticLambda1(Object captured, int i) {
        this.switching_field = i;
        this.EuiccGoogleBaseApplication$$ExternalSyntheticLambda1$ar$f$0 = captured;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object captured = this.EuiccGoogleBaseApplication$$ExternalSyntheticLambda1$ar$f$0;
        switch (this.switching_field) {
            case 0:
                EuiccGoogleBaseApplication application = (EuiccGoogleBaseApplication) captured;
                return application.getMetricTransmitter$ar$class_merging$ar$class_merging();
            case 1:
                Absent absent = Absent.INSTANCE;
                // Mode 0 reuses the same captured object, so in mode 1 it must also be an
                // EuiccGoogleBaseApplication.
                EuiccGoogleBaseApplication$$ExternalSyntheticLambda1 transmitterProvider = new EuiccGoogleBaseApplication$$ExternalSyntheticLambda1(captured, 0);
                // Mode 2 over that provider yields a one-element set holding the transmitter, and
                // the transmitter is looked up only when this provider's get() runs.
                EuiccGoogleBaseApplication$$ExternalSyntheticLambda1 transmittersProvider = new EuiccGoogleBaseApplication$$ExternalSyntheticLambda1(transmitterProvider, 2);
                Optional memoryConfigurations = Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(1));
                Optional timerConfigurations = Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(0));
                Optional crashConfigurations = Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(2));
                Optional storageConfigurations = Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(3));
                Optional batteryConfigurations = Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(4));
                // Absent fills each slot with no supplier; only memory, timer, crash, storage and
                // battery receive one, each chosen by its own selector value.
                return new PrimesConfigurations(transmittersProvider, absent, memoryConfigurations, timerConfigurations, crashConfigurations, absent, absent, absent, storageConfigurations, absent, absent, absent, absent, batteryConfigurations, absent);
            case 2:
                // Queries the captured provider again on every call rather than caching its
                // result.
                return new SingletonImmutableSet(((Provider) captured).get());
            case 3:
                ConfigurationsModule_ProvideGlobalConfigurationsFactory factory = (ConfigurationsModule_ProvideGlobalConfigurationsFactory) captured;
                // The optional is read twice, and this branch returns null whether or not it holds
                // a value.
                if (factory.get().isPresent()) {
                    GlobalConfigurations globalConfigurations = (GlobalConfigurations) factory.get().get();
                }
                return null;
            case 4:
                // An absent optional falls back to a default GlobalConfigurations, and the branch
                // returns false in either case.
                GlobalConfigurations globalConfigurations = (GlobalConfigurations) ((Optional) ((Lazy) captured).get()).or(new GlobalConfigurations());
                return false;
            default:
                // Any unlisted selector delegates to the captured provider and casts its result.
                return (TraceMetricServiceImpl) ((Provider) captured).get();
        }
    }
}
