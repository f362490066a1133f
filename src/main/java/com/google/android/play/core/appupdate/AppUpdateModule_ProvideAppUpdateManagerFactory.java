/*
 * Dagger factory that uses one class to serve three bindings, selected by switchingField. One
 * binding returns the provider's value as a WindowTrackerFactory. The other two build a
 * ListenerRegistry or an AppLifecycleMonitor from the Context supplied by the same provider.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.metrics.jank.WindowTrackerFactory;
import com.google.android.play.core.listener.ListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateModule_ProvideAppUpdateManagerFactory implements Factory {
  private final int switchingField;
  private final Provider appUpdateManagerProvider;

  @Override
  public Object get() {
    // Only 0 and 1 have their own cases. Any other value, such as 2 or -1, falls to default and
    // yields an AppLifecycleMonitor.
    switch (this.switchingField) {
      case 0:
        WindowTrackerFactory windowTrackerFactory = (WindowTrackerFactory) this.appUpdateManagerProvider.get();

        return windowTrackerFactory;
      case 1:
        // Here the provider must be an AppUpdateModule_ProvideContextFactory, or the cast fails.
        // Each call builds a new registry.
        Context context = ((AppUpdateModule_ProvideContextFactory) this.appUpdateManagerProvider).get();
        return new ListenerRegistry(context);
      default:
        Context context2 = ((AppUpdateModule_ProvideContextFactory) this.appUpdateManagerProvider).get();
        return new AppLifecycleMonitor(context2);
    }
  }

  /**
   * The provider's required type depends on the index: it needs no particular type for 0, but must
   * be a context factory for any other value.
   */
  public AppUpdateModule_ProvideAppUpdateManagerFactory(Provider provider, int switchingField) {
    this.switchingField = switchingField;
    this.appUpdateManagerProvider = provider;
  }
}
