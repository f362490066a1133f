/*
 * Holds a duration and hands it to TelMan.updateEventDuration together with the incoming event,
 * returning whatever event that call produces.
 */
package com.google.android.euicc.logging;

import com.android.euicc.reflect.TelMan;
import com.google.common.logging.Euicc$EuiccEvent;

public final class ClearcutServerLogDurationUpdater implements ClearcutServerLog$EventUpdater {
  private final int switching_field;

  public final long durationMillis;

  public ClearcutServerLogDurationUpdater(long durationMillis, int switchingField) {
    this.switching_field = switchingField;
    this.durationMillis = durationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent oldEvent) {
    // Every branch, including default, makes the same call with the same two arguments, so the
    // value of switching_field does not change the result.
    switch (this.switching_field) {
      case 0:
        return TelMan.updateEventDuration(this.durationMillis, oldEvent);
      case 1:
        return TelMan.updateEventDuration(this.durationMillis, oldEvent);
      case 2:
        return TelMan.updateEventDuration(this.durationMillis, oldEvent);
      default:
        return TelMan.updateEventDuration(this.durationMillis, oldEvent);
    }
  }
}
