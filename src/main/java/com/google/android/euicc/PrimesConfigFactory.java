/*
 * Builds one Primes metric configuration per call, chosen by the case id set at construction, so
 * each instance is a provider for a single metric type. Ids 0 to 4 build timer, memory, crash,
 * storage and battery configurations with enablement 3, and ids 10, 11 and 13 build timer, battery
 * and crash configurations with enablement 2. Ids 5 to 9, 12 and 14 return default or
 * null-argument configurations for CUI, application exit, jank, storage, network, trace and CPU
 * profiling. Each get call builds a new object.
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

public final class PrimesConfigFactory implements Provider {
    /**
     * Picks which configuration get builds; values above 14 or below 0 go to the default branch.
     */
    private final int caseId;

    public PrimesConfigFactory(int type) {
        this.caseId = type;
    }

    @Override
    public final Object get() {
        switch (caseId) {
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
                // Storage is built with build_2 rather than build, the same method case 8 uses for
                // the default storage configuration.
                return builder.build_2();
            }
            case 4: {
                int noOp = EuiccGoogleBaseApplication.NO_OP;
                // The battery configuration comes from a builder typed as the storage builder, and
                // unlike case 3 its plain build method is called.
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
                return StorageConfigurations.newBuilder().build_2();
            case 9: {
                Absent absent = Absent.INSTANCE;
                ImmutableList immutableList = RegularImmutableList.EMPTY;
                // Built directly from the constants 2 and 50, an absent Optional and an empty
                // immutable list, rather than through a builder.
                return new NetworkConfigurations(2, 50, absent, immutableList);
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
            case 12:
                // The trace configuration wraps a DisplayStats created with 0.
                return new TraceConfigurations(new DisplayStats(0));
            case 13: {
                CrashConfigurations$Builder builder = CrashConfigurations.newBuilder();
                builder.enablement$ar$edu = 2;
                return builder.build();
            }
            case 14:
                return new CpuProfilingConfigurations(null);
            default:
                // Any id not listed, including negative ones, yields a memory configuration with
                // the builder's defaults, not enablement 3 as in case 1.
                return MemoryConfigurations.newBuilder().build();
        }
    }
}
