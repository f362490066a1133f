package com.android.euicc.util;

/** A no-op implementation of {@link AnomalyReporter}. */
public final class AnomalyReporterNoop implements AnomalyReporter {
  /**
   * Discards every report, for use where anomaly reporting is off.
   */
  @Override
  public final void reportAnomaly(int domainEventId) {
  }
}
