/*
 * A Provider whose get() result is chosen by an integer mode, with the captured object taking a
 * different type in each mode. Mode 0 builds a PrimesConfigurations. Its transmitters provider is
 * a mode-2 provider that wraps a mode-1 provider, which reads the metric transmitter from the
 * application. It enables the memory, timer, crash, storage and battery configurations and fills
 * the remaining slots with Absent. Mode 3 reads an extension metric from the global
 * configurations, and any other mode delegates to a captured provider.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.ConfigurationsModule_ProvideGlobalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class PrimesProvider implements Provider {
    private final int switching_field;
    /**
     * Holds the application in modes 0 and 1, a Provider in mode 2 and the default mode, and the
     * global-configurations factory in mode 3; get() casts it to match.
     */
    public final Object captured;

    @Override
    public Object get() {
        switch (this.switching_field) {
            case 0: {
                Absent absent = Absent.INSTANCE;
                // The transmitter is not fetched here; it is fetched whenever the mode-2
                // provider's get() runs and calls this mode-1 provider.
                PrimesProvider transmitterProvider = new PrimesProvider(this.captured, 1);
                PrimesProvider transmittersProvider = new PrimesProvider(transmitterProvider, 2);
                Optional memoryConfigurations = Optional.of(PrimesConfigurationsProvider.MEMORY_ENABLED);
                Optional timerConfigurations = Optional.of(PrimesConfigurationsProvider.TIMER_ENABLED);
                Optional crashConfigurations = Optional.of(PrimesConfigurationsProvider.CRASH_ENABLED);
                Optional storageConfigurations = Optional.of(PrimesConfigurationsProvider.STORAGE_ENABLED);
                Optional batteryConfigurations = Optional.of(PrimesConfigurationsProvider.BATTERY_ENABLED);
                // The one Absent instance fills every slot not enabled above, and the arguments
                // are matched to their slots by position.
                return new PrimesConfigurations(transmittersProvider, absent, memoryConfigurations, timerConfigurations,
                        crashConfigurations, absent, absent, storageConfigurations, absent, absent, absent, absent,
                        batteryConfigurations, absent);
            }

            case 1:
                return ((EuiccGoogleBaseApplication) this.captured).getMetricTransmitter$ar$class_merging$ar$class_merging();

            case 2:
                // Each call builds a new one-element set from a fresh get() on the wrapped
                // provider.
                return ImmutableSet.of(((Provider) this.captured).get());

            case 3: {
                ConfigurationsModule_ProvideGlobalConfigurationsFactory configurationsModule_ProvideGlobalConfigurationsFactory = (ConfigurationsModule_ProvideGlobalConfigurationsFactory) this.captured;
                // Returns null when no global configurations are present or they carry no
                // extension provider; the factory's get() is called again for each check and for
                // the fetch below.
                if (!configurationsModule_ProvideGlobalConfigurationsFactory.get().isPresent() || ((GlobalConfigurations) configurationsModule_ProvideGlobalConfigurationsFactory.get().get()).getExtensionProvider() == null) {
                    return null;
                }

                Provider extensionProvider = ((GlobalConfigurations) configurationsModule_ProvideGlobalConfigurationsFactory.get().get()).getExtensionProvider();
                return (ExtensionMetric$MetricExtension) extensionProvider.get();
            }

            default:
                // Any mode other than 0 to 3 lands here, so the captured provider must yield a
                // TraceMetricServiceImpl.
                return (TraceMetricServiceImpl) ((Provider) this.captured).get();
        }
    }

    public PrimesProvider(Object captured, int switching_field) {
        this.switching_field = switching_field;
        this.captured = captured;
    }
}
