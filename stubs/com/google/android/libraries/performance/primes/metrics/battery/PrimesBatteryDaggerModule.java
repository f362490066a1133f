// Stand-in for Primes' PrimesBatteryDaggerModule: the Dagger module of Primes' battery bindings; the component
// wiring names it only by class.
package com.google.android.libraries.performance.primes.metrics.battery;

@dagger.Module
public abstract class PrimesBatteryDaggerModule {
  private PrimesBatteryDaggerModule() {}
}
