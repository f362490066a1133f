// Stand-in for Primes' AppLifecycleTracker: owns the Application callbacks that feed
// AppLifecycleListeners.
package com.google.android.libraries.performance.primes.lifecycle;

public final class AppLifecycleTracker {
  public final AppLifecycleTracker$Callbacks callbacks;
  /** Set once by the registering code (API 37+); an android.view.View wrong-thread listener. */
  public Object calledFromWrongThreadListener;

  public AppLifecycleTracker(AppLifecycleTracker$Callbacks callbacks) {
    this.callbacks = callbacks;
  }
}
