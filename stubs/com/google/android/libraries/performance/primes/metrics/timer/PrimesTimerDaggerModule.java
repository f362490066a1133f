// Stand-in for Primes' PrimesTimerDaggerModule: the Dagger module of Primes' timer bindings; the component
// wiring names it only by class.
package com.google.android.libraries.performance.primes.metrics.timer;

@dagger.Module
public abstract class PrimesTimerDaggerModule {
  private PrimesTimerDaggerModule() {}
}
