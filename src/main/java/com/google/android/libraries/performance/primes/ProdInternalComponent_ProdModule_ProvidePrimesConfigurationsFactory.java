/*
 * Dagger factory for the PrimesConfigurations binding. get() fetches the Supplier from its
 * provider and hands it to ProdModule.providePrimesConfigurations, then null-checks the result.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdInternalComponent_ProdModule_ProvidePrimesConfigurationsFactory implements Factory<PrimesConfigurations> {
  private final Provider<Supplier<PrimesConfigurations>> configurationsSupplierProvider;

  public ProdInternalComponent_ProdModule_ProvidePrimesConfigurationsFactory(
      Provider<Supplier<PrimesConfigurations>> configurationsSupplierProvider) {
    this.configurationsSupplierProvider = configurationsSupplierProvider;
  }

  @Override
  public PrimesConfigurations get() {
    // Calls the module method on every get() and keeps no result, so each call runs supplier.get()
    // and any testing instrumentation again.
    return providePrimesConfigurations(configurationsSupplierProvider.get());
  }

  public static ProdInternalComponent_ProdModule_ProvidePrimesConfigurationsFactory create(
      Provider<Supplier<PrimesConfigurations>> configurationsSupplierProvider) {
    return new ProdInternalComponent_ProdModule_ProvidePrimesConfigurationsFactory(configurationsSupplierProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module method returns null, for
   * example when the supplier yields null and no instrumentation replaces it.
   */
  public static PrimesConfigurations providePrimesConfigurations(
      Supplier<PrimesConfigurations> configurationsSupplier) {
    return Preconditions.checkNotNull(ProdInternalComponent.ProdModule.providePrimesConfigurations(configurationsSupplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
