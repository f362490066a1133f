package com.android.euicc.util;

/** Reporter for anomalies. */
public interface AnomalyReporter {
  /**
   * Implementations receive only the event ID.
   */
  void reportAnomaly(int domainEventId);
}
