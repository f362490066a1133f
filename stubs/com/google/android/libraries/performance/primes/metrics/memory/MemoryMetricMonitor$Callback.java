// Stand-in for Primes' MemoryMetricMonitor.Callback: told of each memory event and its screen.
package com.google.android.libraries.performance.primes.metrics.memory;

public interface MemoryMetricMonitor$Callback {
  /** memoryEventCode is the MemoryEventCode number (3 background, 4 foreground, 5, 6 ...). */
  void onEvent$ar$edu(int memoryEventCode, String activityName);
}
