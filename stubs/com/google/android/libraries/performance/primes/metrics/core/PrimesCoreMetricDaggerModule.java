// Stand-in for Primes' PrimesCoreMetricDaggerModule: the Dagger module of Primes' core metric (metric stamping and recording) bindings; the component
// wiring names it only by class.
package com.google.android.libraries.performance.primes.metrics.core;

@dagger.Module
public abstract class PrimesCoreMetricDaggerModule {
  private PrimesCoreMetricDaggerModule() {}
}
