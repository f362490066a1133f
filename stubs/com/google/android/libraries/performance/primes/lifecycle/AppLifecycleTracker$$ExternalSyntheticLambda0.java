// Stand-in for an AppLifecycleTracker lambda: the wrong-thread listener of API 37+ Views.
package com.google.android.libraries.performance.primes.lifecycle;

/**
 * The platform listener interface (View.CalledFromWrongThreadListener) is not in the compile
 * SDK, so this is a plain object holding its tracker; it reports nothing.
 */
public final class AppLifecycleTracker$$ExternalSyntheticLambda0 {
  public final AppLifecycleTracker tracker;

  public AppLifecycleTracker$$ExternalSyntheticLambda0(AppLifecycleTracker tracker) {
    this.tracker = tracker;
  }
}
