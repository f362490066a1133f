/*
 * Dagger factory that builds a new Futures$FutureCombiner on each get call. It passes in the value
 * of one provider and the instance stored in a second provider.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures$FutureCombiner;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RateLimitingFactory_Factory implements Factory {
  private final Provider clockProvider;

  private final Provider disableSamplingForDebugProvider;

  @Override
  public Futures$FutureCombiner get() {
    // The second provider is never called: its stored instance field is read directly. It must
    // therefore be an InstanceFactory, or the cast throws ClassCastException.
    return new Futures$FutureCombiner((JankMetricService) clockProvider.get(), (Optional) ((InstanceFactory) disableSamplingForDebugProvider).instance);
  }

  public RateLimitingFactory_Factory(Provider clockProvider, Provider disableSamplingForDebugProvider) {
    this.clockProvider = clockProvider;
    this.disableSamplingForDebugProvider = disableSamplingForDebugProvider;
  }
}
