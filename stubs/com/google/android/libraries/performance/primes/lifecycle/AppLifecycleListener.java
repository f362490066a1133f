// Stand-in for Primes' AppLifecycleListener: told of the app's activity lifecycle and of memory
// trims.
package com.google.android.libraries.performance.primes.lifecycle;

import android.app.Activity;

public interface AppLifecycleListener {
  void onActivityCreated();

  void onActivityStarted(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityStopped(Activity activity);

  void onActivitySaveInstanceState();

  void onActivityDestroyed(Activity activity);

  void onTrimMemory(int level);
}
