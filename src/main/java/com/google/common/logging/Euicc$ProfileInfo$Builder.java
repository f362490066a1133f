/*
 * Fluent builder for three string fields of a profile info message: MCC/MNC, SIM operator name and
 * group id level 1. Each setter copies the working instance if needed, hands the string to the
 * message's own setter and returns the builder for chaining.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$ProfileInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public final Euicc$ProfileInfo$Builder setMccMnc(String val) {
    // Copy before writing, so strings set after a build() stay out of the message already built.
    copyOnWrite();
    ((Euicc$ProfileInfo) this.instance).setMccMnc(val);
    return this;
  }

  public final Euicc$ProfileInfo$Builder setSimOperatorName(String val) {
    copyOnWrite();
    ((Euicc$ProfileInfo) this.instance).setSimOperatorName(val);
    return this;
  }

  public final Euicc$ProfileInfo$Builder setGroupIdLevel1(String val) {
    copyOnWrite();
    ((Euicc$ProfileInfo) this.instance).setGroupIdLevel1(val);
    return this;
  }

  /**
   * Package-private, so only code in this package can create it; it begins from the shared default
   * instance.
   */
  Euicc$ProfileInfo$Builder() {
    super(Euicc$ProfileInfo.DEFAULT_INSTANCE);
  }
}
