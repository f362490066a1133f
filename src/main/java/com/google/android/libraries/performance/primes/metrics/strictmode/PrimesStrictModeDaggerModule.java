/*
 * Contributes the StrictMode metric service to the set of MetricService bindings only when the
 * platform and the current policies allow it. Otherwise it contributes an empty set, and the
 * service is never constructed.
 */
package com.google.android.libraries.performance.primes.metrics.strictmode;

import android.os.Build;
import android.os.StrictMode;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.collect.ImmutableSet;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

/** Provide strict mode as a MetricService */
@dagger.Module
public final class PrimesStrictModeDaggerModule {

  @Provides
  @ElementsIntoSet
  static Set<MetricService> strictModeService(
      PrimesExperimentalConfigurations experimentalConfigs,
      Provider<StrictModeService> service) {
    // Any one of these conditions returns an empty set: an API level below P, which added penalty
    // listeners and the Violation classes; a thread or VM policy that already differs from LAX; or
    // strict-mode configurations that are absent or disabled.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        || !StrictMode.ThreadPolicy.LAX.toString().equals(StrictMode.getThreadPolicy().toString())
        || !StrictMode.VmPolicy.LAX.equals(StrictMode.getVmPolicy())
        || !experimentalConfigs.strictModeConfigurations().isPresent()
        || !experimentalConfigs.strictModeConfigurations().get().isEnabled()) {
      return ImmutableSet.of();
    }

    // The Provider is resolved only on this path, so the service is built only when it will be
    // used.
    return ImmutableSet.of(service.get());
  }

  private PrimesStrictModeDaggerModule() {}
}
