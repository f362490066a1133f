/*
 * Fluent builder that sets the result code on a message, returning itself so calls can chain.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$EventResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public final Euicc$EventResult$Builder setResultCode(int val) {
    // Copy first, so a message already returned by build() is not changed by later writes.
    copyOnWrite();
    ((Euicc$EventResult) this.instance).setResultCode(val);
    return this;
  }

  Euicc$EventResult$Builder() {
    super(Euicc$EventResult.DEFAULT_INSTANCE);
  }
}
