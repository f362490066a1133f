package com.android.euicc.util;

import com.google.common.logging.Euicc$EuiccEvent;

/**
 * Interface for logging operations.
 */
public interface PersistentLogger {
  /**
   * Implementations decide how the event is stored.
   */
  void logEvent(Euicc$EuiccEvent event);
}
