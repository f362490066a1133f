// Stand-in for Primes' ForegroundListener: told when the app comes to the foreground or leaves it.
package com.google.android.libraries.performance.primes.foreground;

import com.google.android.libraries.performance.primes.NoPiiString;

public interface ForegroundListener {
  void onAppToForeground(NoPiiString activityName);

  void onAppToBackground(NoPiiString activityName);
}
