// Stand-in for Primes' TimerMetricService: the timer metric service's type, which its callers only
// hand on.
package com.google.android.libraries.performance.primes.metrics.timer;

public abstract class TimerMetricService {
  TimerMetricService() {}
}
