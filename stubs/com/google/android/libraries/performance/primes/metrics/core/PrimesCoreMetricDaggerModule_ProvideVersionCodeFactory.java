// Stand-in for Primes' generated provider of the app's version code, read from the package manager.
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** The version code; 0 when the package manager does not know the app. */
  @Override
  public Integer get() {
    Context context = contextProvider.get();
    try {
      return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }
}
