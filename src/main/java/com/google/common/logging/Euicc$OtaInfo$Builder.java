/*
 * Fluent builder for the message holding an ota id and a reboot-required flag. Each setter copies
 * the working instance if needed, delegates to the message and returns the builder.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$OtaInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public final Euicc$OtaInfo$Builder setOtaId(long val) {
    copyOnWrite();
    ((Euicc$OtaInfo) this.instance).setOtaId(val);
    return this;
  }

  /**
   * The message marks presence bit 0x2 even when val is false, so an explicit false still counts
   * as set.
   */
  public final Euicc$OtaInfo$Builder setIsRebootRequired(boolean val) {
    copyOnWrite();
    ((Euicc$OtaInfo) this.instance).setIsRebootRequired(val);
    return this;
  }

  Euicc$OtaInfo$Builder() {
    super(Euicc$OtaInfo.DEFAULT_INSTANCE);
  }
}
