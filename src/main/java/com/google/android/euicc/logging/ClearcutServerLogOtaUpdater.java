/*
 * Stamps an OTA outcome on a logging event. update copies the incoming event into a builder,
 * writes the stored duration straight onto it, builds an OtaInfo holding the reboot flag and OTA
 * id, attaches that, and returns the rebuilt event. All other fields from the old event carry over
 * through the merge.
 */
package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$OtaInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogOtaUpdater implements ClearcutServerLog$EventUpdater {
  public final long durationMillis;

  public final boolean isRebootRequired;

  public final long otaId;

  public ClearcutServerLogOtaUpdater(long durationMillis, boolean isRebootRequired, long otaId) {
    this.durationMillis = durationMillis;
    this.isRebootRequired = isRebootRequired;
    this.otaId = otaId;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent oldEvent) {
    // Copy the old event into a new builder.
    GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) oldEvent.dynamicMethod$ar$edu(5);
    builder.mergeFrom$ar$ds$57438c5_0(oldEvent);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent durationInstance = (Euicc$EuiccEvent) builder.instance;
    // Bit 8 marks the event duration present, and any duration merged from the old event is
    // overwritten by the stored one.
    durationInstance.bitField0_ |= 8;
    durationInstance.eventDurationMillis_ = durationMillis;
    GeneratedMessageLite$Builder otaInfo = Euicc$OtaInfo.DEFAULT_INSTANCE.createBuilder();
    if (!otaInfo.instance.isMutable()) {
      otaInfo.copyOnWriteInternal();
    }
    boolean isRebootRequired = this.isRebootRequired;
    Euicc$OtaInfo rebootInstance = (Euicc$OtaInfo) otaInfo.instance;
    // Both OtaInfo bits are set unconditionally, so a false reboot flag and an id of zero are
    // still logged as present values.
    rebootInstance.bitField0_ |= 2;
    rebootInstance.isRebootRequired_ = isRebootRequired;
    if (!otaInfo.instance.isMutable()) {
      otaInfo.copyOnWriteInternal();
    }
    long otaId = this.otaId;
    Euicc$OtaInfo otaIdInstance = (Euicc$OtaInfo) otaInfo.instance;
    otaIdInstance.bitField0_ |= 1;
    otaIdInstance.otaId_ = otaId;
    // OtaInfo is fully built before the outer builder is written again, so its fields are fixed
    // when it is attached under presence bit 0x10, replacing any merged OtaInfo.
    Euicc$OtaInfo builtOtaInfo = (Euicc$OtaInfo) otaInfo.build();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    builtOtaInfo.getClass();
    eventInstance.otaInfo_ = builtOtaInfo;
    eventInstance.bitField0_ |= 0x10;
    return (Euicc$EuiccEvent) builder.build();
  }
}
