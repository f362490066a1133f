// Stand-in for Primes' AppLifecycleTracker.Callbacks: the Application callbacks that pass
// activity lifecycle events and memory trims on to the registered AppLifecycleListeners.
package com.google.android.libraries.performance.primes.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Relays Application activity callbacks and memory trims to every registered listener, in set
 * order. Created and save-instance-state events reach listeners without their arguments, and
 * configuration changes and low-memory calls are dropped.
 */
public final class AppLifecycleTracker$Callbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /** Read by callers only to load the class. */
  public static int NO_OP = 0;

  /**
   * Each loop iterates a snapshot, so a listener added or removed during a dispatch takes effect
   * from the next event.
   */
  public final Set<AppLifecycleListener> lifecycleListeners = new CopyOnWriteArraySet<>();
  /** The metric dispatcher the Dagger graph hands in; events are not dispatched through it. */
  public final Object metricDispatcher;

  public AppLifecycleTracker$Callbacks(Object metricDispatcher) {
    this.metricDispatcher = metricDispatcher;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityCreated();
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityStarted(activity);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityResumed(activity);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityPaused(activity);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityStopped(activity);
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivitySaveInstanceState();
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onActivityDestroyed(activity);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    for (AppLifecycleListener listener : lifecycleListeners) {
      listener.onTrimMemory(level);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {}
}
