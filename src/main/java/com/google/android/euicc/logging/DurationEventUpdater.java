/*
 * Merges the input event into a builder, sets the event duration field and its has-bit from the
 * value given at construction, and returns the newly built event.
 */
package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

/** Sets the duration field of the event. */
public final class DurationEventUpdater implements ClearcutServerLog$EventUpdater {
  public final long durationMillis;

  public DurationEventUpdater(long durationMillis) {
    this.durationMillis = durationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
    builder.mergeFrom$ar$ds$57438c5_0(event);
    // Each write is guarded this way so that it lands on a mutable instance; copyOnWriteInternal
    // copies the instance first when it is not mutable.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    eventInstance.bitField0_ |= 8;
    eventInstance.eventDurationMillis_ = durationMillis;
    return (Euicc$EuiccEvent) builder.build();
  }
}
