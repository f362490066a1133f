/*
 * Provider that builds a new performance-monitoring configuration object on each get call, picked
 * by the int given at construction. Selectors 0 to 4 build timer, memory, crash, storage and
 * battery configurations with enablement$ar$edu set to 3, and these are the ones the
 * PrimesConfigurations in Lambda7 uses. Selectors 10, 11 and 13 build timer, battery and crash
 * configurations with it set to 2. The remaining selectors build other configuration objects from
 * fixed arguments or plain builders.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitConfigurations;
import com.google.android.libraries.performance.primes.metrics.cui.CuiConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.common.base.Absent;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import javax.inject.Provider;

public final class EuiccGoogleBaseApplication$$ExternalSyntheticLambda3 implements Provider {
    /**
     * This is fixed per provider; any value outside 0 to 14, negatives included, falls to the
     * default memory configuration.
     */
    private final int switching_field;

    public EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                TimerConfigurations$Builder builder = TimerConfigurations.newBuilder();
                builder.enablement$ar$edu = 3;
                return builder.build();
            }
            case 1: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                MemoryConfigurations$Builder builder = MemoryConfigurations.newBuilder();
                builder.enablement$ar$edu = 3;
                return builder.build();
            }
            case 2: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                CrashConfigurations$Builder builder = CrashConfigurations.newBuilder();
                builder.enablement$ar$edu = 3;
                return builder.build();
            }
            case 3: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                StorageConfigurations$Builder builder = StorageConfigurations.newBuilder();
                builder.enablement$ar$edu = 3;
                // Storage finishes with build_2 here and in selector 8, while the battery case
                // below gets a StorageConfigurations$Builder from BatteryConfigurations and
                // finishes with build().
                return builder.build_2();
            }
            case 4: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                StorageConfigurations$Builder builder = BatteryConfigurations.newBuilder$ar$class_merging();
                builder.enablement$ar$edu = 3;
                return builder.build();
            }
            case 5:
                return new CuiConfigurations(null);
            case 6:
                return new ApplicationExitConfigurations(null);
            case 7:
                return new JankConfigurations(null);
            case 8:
                // Unlike selector 3, this leaves enablement$ar$edu at the builder's own default.
                return StorageConfigurations.newBuilder().build_2();
            case 9: {
                Absent absent = Absent.INSTANCE;
                int noOp = ImmutableList.ImmutableList$ar$NoOp;
                ImmutableList list = RegularImmutableList.EMPTY;
                // Network settings use fixed values, with Absent for the optional part and an
                // empty list.
                return new NetworkConfigurations(2, 50, absent, list);
            }
            case 10: {
                TimerConfigurations$Builder builder = TimerConfigurations.newBuilder();
                builder.enablement$ar$edu = 2;
                return builder.build();
            }
            case 11: {
                StorageConfigurations$Builder builder = BatteryConfigurations.newBuilder$ar$class_merging();
                builder.enablement$ar$edu = 2;
                return builder.build();
            }
            case 12: {
                // The trace configuration wraps a new DisplayStats built with 0.
                DisplayStats displayStats = new DisplayStats(0);
                return new TraceConfigurations(displayStats);
            }
            case 13: {
                CrashConfigurations$Builder builder = CrashConfigurations.newBuilder();
                builder.enablement$ar$edu = 2;
                return builder.build();
            }
            case 14:
                return new CpuProfilingConfigurations(null);
            // The default also covers any selector not listed above, so an unexpected value yields
            // a memory configuration rather than an error.
            default:
                return MemoryConfigurations.newBuilder().build();
        }
    }
}
