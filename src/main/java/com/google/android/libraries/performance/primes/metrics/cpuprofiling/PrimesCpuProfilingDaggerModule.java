/*
 * Supplies the CPU profiling configurations taken from the experimental configurations. It adds
 * the CPU profiling service to the injected set of metric services only when the platform level
 * and the configuration values allow it. The service provider is resolved only in the enabled
 * case, so a disabled setup never builds the service.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.os.Build;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

/** Module for {@link CpuProfilingService} and {@link CpuProfilingConfigurations} */
@dagger.Module
public final class PrimesCpuProfilingDaggerModule {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/performance/primes/metrics/cpuprofiling/PrimesCpuProfilingDaggerModule");

  @Provides
  static CpuProfilingConfigurations provideCpuProfilingConfigurations(PrimesExperimentalConfigurations configs) {
    return configs.profilingConfigurations();
  }

  @Provides
  @ElementsIntoSet
  static Set<MetricService> cpuProfilingService(CpuProfilingConfigurations configs, Provider<CpuProfilingService> metricService) {
    boolean enabled = isEnabled(configs);
    // When disabled, an empty set adds nothing to the multibound set, which avoids returning null.
    return enabled ? ImmutableSet.of(metricService.get()) : ImmutableSet.of();
  }

  private static boolean isEnabled(CpuProfilingConfigurations configs) {
    // Below Android M the check stops before any configuration value is read, and it logs the
    // running SDK level at config level.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      logger.atConfig()
          .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/cpuprofiling/PrimesCpuProfilingDaggerModule",
              "isEnabled", 35, "PrimesCpuProfilingDaggerModule.java")
          .log("Service unsupported on SDK %d", Build.VERSION.SDK_INT);
      return false;
    }

    // All of the following must hold: the enabled flag, a buffer size in the range 1 to 3145728
    // bytes, and positive values for sample duration, frequency and samples per epoch. For
    // example, a 4194304-byte buffer or a sample duration of 0 disables the service even when
    // isEnabled returns true.
    return configs.isEnabled()
        && (configs.getMaxBufferSizeBytes() > 0 && configs.getMaxBufferSizeBytes() <= 3145728)
        && configs.getSampleDurationMs() > 0
        && configs.getSampleFrequencyMicro() > 0
        && configs.getSamplesPerEpoch() > 0;
  }

  /**
   * The class has only static members and is never instantiated.
   */
  private PrimesCpuProfilingDaggerModule() {}
}
