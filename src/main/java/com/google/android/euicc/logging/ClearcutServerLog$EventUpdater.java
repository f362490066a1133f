package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EuiccEvent;

/**
 * Update an event before logging it.
 *
 * <p>Return the event you wish to log.
 */
public interface ClearcutServerLog$EventUpdater {
  /**
   * Implementations here copy the argument into a builder and return the built result.
   */
  Euicc$EuiccEvent update(Euicc$EuiccEvent event);
}
