/*
 * Returns a copy of a logged eSIM event with an Smds event record and a duration added. The stored
 * event type is converted by a helper into a one-based number, which is shifted down by one before
 * it goes into a new SmdsEventInfo message. That message is attached with presence bit 0x100000,
 * and the event's duration is set with bit 8.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsEventInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Objects;

public final class ClearcutServerLog$SmdsEventUpdater implements ClearcutServerLog$EventUpdater {
   public final int eventType;
   public final long durationMillis;

   @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
   public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
      GeneratedMessageLite$Builder builder = event.toBuilder();
      GeneratedMessageLite$Builder smdsEventInfo = Euicc$SmdsEventInfo.DEFAULT_INSTANCE.createBuilder();
      smdsEventInfo.copyOnWrite();
      Euicc$SmdsEventInfo infoMessage = (Euicc$SmdsEventInfo) smdsEventInfo.instance;
      // A helper result of 0 counts as invalid: throw null raises a NullPointerException before
      // any field of the event is written.
      int typeNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_11(eventType);
      if (typeNumber == 0) {
         throw null;
      }
      long duration = durationMillis;
      // The proto stores the zero-based enum value
      infoMessage.type_ = typeNumber - 1;
      infoMessage.bitField0_ |= 1;
      Euicc$SmdsEventInfo smds = (Euicc$SmdsEventInfo) smdsEventInfo.build();
      builder.copyOnWrite();
      Euicc$EuiccEvent eventMessage = (Euicc$EuiccEvent) builder.instance;
      Objects.requireNonNull(smds);
      eventMessage.smdsEventInfo_ = smds;
      eventMessage.bitField0_ |= 0x100000;
      builder.copyOnWrite();
      eventMessage = (Euicc$EuiccEvent) builder.instance;
      // This replaces any duration already in the copied event.
      eventMessage.bitField0_ |= 8;
      eventMessage.eventDurationMillis_ = duration;
      return (Euicc$EuiccEvent) builder.build();
   }

   /**
    * The event type is not checked here; an unusable value fails only when update() runs.
    */
   public ClearcutServerLog$SmdsEventUpdater(int eventType, long durationMillis) {
      this.eventType = eventType;
      this.durationMillis = durationMillis;
   }
}
