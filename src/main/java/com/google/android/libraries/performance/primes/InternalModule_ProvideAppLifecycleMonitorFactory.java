/*
 * Supplies AppLifecycleMonitor by passing the Application taken from its provider to
 * InternalModule.provideAppLifecycleMonitor. create() and the constructor only store the provider,
 * and get() resolves the Application on each call. The static method can be called directly when
 * an Application is already available.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideAppLifecycleMonitorFactory implements Factory<AppLifecycleMonitor> {
  private final Provider<Application> applicationProvider;

  public InternalModule_ProvideAppLifecycleMonitorFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLifecycleMonitor get() {
    return provideAppLifecycleMonitor(applicationProvider.get());
  }

  public static InternalModule_ProvideAppLifecycleMonitorFactory create(
      Provider<Application> applicationProvider) {
    return new InternalModule_ProvideAppLifecycleMonitorFactory(applicationProvider);
  }

  /**
   * A null result from the module method is not returned. Instead it throws a NullPointerException
   * carrying the given message.
   */
  public static AppLifecycleMonitor provideAppLifecycleMonitor(Application application) {
    return Preconditions.checkNotNull(InternalModule.provideAppLifecycleMonitor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
