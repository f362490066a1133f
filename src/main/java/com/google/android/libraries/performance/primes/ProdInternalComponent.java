/*
 * Declares the production singleton component that combines the internal, clock, flags, executor
 * and production modules. ProdModule takes the PrimesConfigurations from the injected supplier and
 * runs it through the testing instrumentation when Primes.testingInstrumentation is set.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.clock.ClockModule;
import com.google.android.libraries.performance.primes.flags.FlagsModule;
import com.google.common.base.Supplier;

import dagger.Component;
import dagger.Provides;

import javax.inject.Singleton;

/** Production settings for internal component. */
@Component(
    modules = {
      InternalModule.class,
      ClockModule.class,
      FlagsModule.class,
      PrimesExecutors.InternalModule.class,
      ProdInternalComponent.ProdModule.class,
    })
@Singleton
interface ProdInternalComponent extends InternalComponent {

  @Component.Builder
  interface Builder extends InternalComponent.Builder {
    @Override
    ProdInternalComponent build();
  }

  @dagger.Module
  final class ProdModule {
    private ProdModule() {}

    @Provides
    @Singleton
    static PrimesConfigurations providePrimesConfigurations(
        Supplier<PrimesConfigurations> configurationsSupplier) {
      PrimesConfigurations primesConfigurations = configurationsSupplier.get();
      // The instrumentation field is read only when the binding is first built, so setting it
      // afterwards does not change this component's configuration.
      if (Primes.testingInstrumentation != null) {
        primesConfigurations = Primes.testingInstrumentation.instrument(primesConfigurations);
      }
      return primesConfigurations;
    }
  }
}
