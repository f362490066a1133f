/*
 * Provider whose case id picks what get returns. Id 0 assembles PrimesConfigurations from the
 * enabled factories for memory, timer, crash, storage and battery, with every other slot absent.
 * Its transmitter set comes from two chained instances: id 2 wraps the result of id 1 in a
 * singleton set, and id 1 asks the application held in target for its metric transmitter. Ids 3
 * and above read an Optional from the provider or Lazy held in target; id 3 returns null, and any
 * larger id returns false.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;

import dagger.Lazy;

import javax.inject.Provider;

public final class PrimesConfigurationsProvider implements Provider {
    /** The enabled configurations, by the ids PrimesConfigFactory gives them. */
    public static final PrimesConfigFactory TIMER_ENABLED = new PrimesConfigFactory(0);
    public static final PrimesConfigFactory MEMORY_ENABLED = new PrimesConfigFactory(1);
    public static final PrimesConfigFactory CRASH_ENABLED = new PrimesConfigFactory(2);
    public static final PrimesConfigFactory STORAGE_ENABLED = new PrimesConfigFactory(3);
    public static final PrimesConfigFactory BATTERY_ENABLED = new PrimesConfigFactory(4);
    private final int caseId;
    /**
     * Holds the application for id 1, another provider for ids 2 and 3, and a Lazy for larger ids;
     * id 0 passes it on to the id 1 instance it creates.
     */
    public final Object target;

    public PrimesConfigurationsProvider(Object targetObject, int caseId) {
        this.caseId = caseId;
        this.target = targetObject;
    }

    @Override
    public final Object get() {
        if (this.caseId == 0) {
            Absent absent = Absent.INSTANCE;
            // Because of this nesting, the transmitter is requested from the application only when
            // the set provider's get runs.
            PrimesConfigurationsProvider metricTransmitterProvider = new PrimesConfigurationsProvider(this.target, 1);
            PrimesConfigurationsProvider metricTransmittersProvider =
                    new PrimesConfigurationsProvider(metricTransmitterProvider, 2);
            // New PrimesConfigFactory instances are created here with the same ids 0 to 4 as the
            // static fields above, rather than reusing those fields.
            Optional memoryConfigurations = Optional.of(new PrimesConfigFactory(1));
            Optional timerConfigurations = Optional.of(new PrimesConfigFactory(0));
            Optional crashConfigurations = Optional.of(new PrimesConfigFactory(2));
            Optional storageConfigurations = Optional.of(new PrimesConfigFactory(3));
            Optional batteryConfigurations = Optional.of(new PrimesConfigFactory(4));
            return new PrimesConfigurations(metricTransmittersProvider, absent, memoryConfigurations,
                    timerConfigurations, crashConfigurations, absent, absent, absent, storageConfigurations,
                    absent, absent, absent, batteryConfigurations, absent);
        } else if (this.caseId == 1) {
            return ((EuiccGoogleBaseApplication) this.target)
                    .getMetricTransmitter$ar$class_merging$ar$class_merging();
        } else if (this.caseId == 2) {
            Object metricTransmitter = ((Provider) this.target).get();
            return new SingletonImmutableSet(metricTransmitter);
        } else if (this.caseId == 3) {
            // The target provider's get is called a second time when the Optional is present.
            if (((Optional) ((Provider) this.target).get()).isPresent()) {
                GlobalConfigurations globalConfigurations =
                        (GlobalConfigurations) ((Optional) ((Provider) this.target).get()).get();
            }
            return null;
        } else {
            // or supplies a GlobalConfigurations(0) when the Optional is empty, and the Lazy's get
            // always runs; the result is false whatever configuration is found.
            GlobalConfigurations globalConfigurations = (GlobalConfigurations) ((Optional) ((Lazy) this.target).get())
                    .or(new GlobalConfigurations(0));
            return Boolean.FALSE;
        }
    }
}
