package com.android.euicc.util;

import com.google.common.logging.Euicc$EuiccEvent;

/**
 * A no-op implementation of {@link PersistentLogger}.
 */
public final class PersistentLoggerNoop implements PersistentLogger {
  /**
   * Drops every event without storing it.
   */
  @Override
  public final void logEvent(Euicc$EuiccEvent event) {
  }
}
