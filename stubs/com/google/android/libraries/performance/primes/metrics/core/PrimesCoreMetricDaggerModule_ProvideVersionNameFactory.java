// Stand-in for Primes' generated provider of the app's version name, read from the package manager.
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimesCoreMetricDaggerModule_ProvideVersionNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public PrimesCoreMetricDaggerModule_ProvideVersionNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** The version name; null when the package manager does not know the app. */
  @Override
  public String get() {
    Context context = contextProvider.get();
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
