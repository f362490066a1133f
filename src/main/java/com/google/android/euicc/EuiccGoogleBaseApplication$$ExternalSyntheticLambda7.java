/*
 * Provider whose get result depends on the int given at construction, with owner typed differently
 * for each case. Selector 0 takes the application and builds the PrimesConfigurations by chaining
 * two more instances of this class. Selector 1 asks the application for its metric transmitter,
 * and selector 2 wraps whatever its owner provider returns in a one-element set.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;

import dagger.Lazy;

import javax.inject.Provider;

public final class EuiccGoogleBaseApplication$$ExternalSyntheticLambda7 implements Provider {
    /**
     * Depending on the selector, this is the application, a Provider or a dagger Lazy; the cast in
     * get fails at call time if the type does not match.
     */
    public final Object owner;
    private final int switching_field;

    public EuiccGoogleBaseApplication$$ExternalSyntheticLambda7(Object owner, int field) {
        this.switching_field = field;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int switching_field = this.switching_field;
        if (switching_field != 0) {
            if (switching_field != 1) {
                if (switching_field != 2) {
                    if (switching_field != 3) {
                        // Any selector other than 0 to 3 resolves the lazy Optional with a default
                        // GlobalConfigurations and returns FALSE.
                        GlobalConfigurations configurations =
                                (GlobalConfigurations) ((Optional) ((Lazy) this.owner).get()).or(new GlobalConfigurations(0));
                        return Boolean.FALSE;

                    } else {
                        // Selector 3 reads the optional value when it is present and returns null
                        // either way.
                        if (((Optional) ((Provider) this.owner).get()).isPresent()) {
                            GlobalConfigurations configurations =
                                    (GlobalConfigurations) ((Optional) ((Provider) this.owner).get()).get();
                        }
                        return null;
                    }
                } else {
                    Object transmitter = ((Provider) this.owner).get();
                    // The inner provider is asked again on each call, so each set holds whatever
                    // it returns at that moment.
                    return new SingletonImmutableSet(transmitter);
                }
            } else {
                return ((EuiccGoogleBaseApplication) this.owner).getMetricTransmitter$ar$class_merging$ar$class_merging();
            }
        } else {
            Object application = this.owner;
            Provider metricTransmitterProvider =
                    new EuiccGoogleBaseApplication$$ExternalSyntheticLambda7(application, 1);
            Provider metricTransmittersProvider =
                    new EuiccGoogleBaseApplication$$ExternalSyntheticLambda7(metricTransmitterProvider, 2);
            // Arguments are positional: the Lambda3 providers for memory, timer, crash, storage
            // and battery fill the third, fourth, fifth, ninth and thirteenth slots, and every
            // other optional slot is Absent, so swapping slots would give one metric another
            // metric's configuration.
            return new PrimesConfigurations(
                    metricTransmittersProvider,
                    Absent.INSTANCE,
                    Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(1)),
                    Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(0)),
                    Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(2)),
                    Absent.INSTANCE,
                    Absent.INSTANCE,
                    Absent.INSTANCE,
                    Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(3)),
                    Absent.INSTANCE,
                    Absent.INSTANCE,
                    Absent.INSTANCE,
                    Optional.of(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(4)),
                    Absent.INSTANCE);
        }
    }
}
