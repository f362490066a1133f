// Stand-in for Primes' AppLifecycleMonitor: one per application, it follows the application's
// activities through a process lifecycle owner registered with the application.
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;

public final class AppLifecycleMonitor {
  private static AppLifecycleMonitor instance;

  public final ProcessLifecycleOwner processLifecycleOwner = new ProcessLifecycleOwner();

  private AppLifecycleMonitor(Application application) {
    application.registerActivityLifecycleCallbacks(processLifecycleOwner);
  }

  public static synchronized AppLifecycleMonitor getInstance(Application application) {
    if (instance == null) {
      instance = new AppLifecycleMonitor(application);
    }
    return instance;
  }
}
