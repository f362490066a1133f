/*
 * Fluent builder whose single method passes an iterable of retrieved RSP server addresses to the
 * message, copying the working instance first and returning itself.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$SmdsRequestInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public final Euicc$SmdsRequestInfo$Builder addAllRetrievedRspServerAddresses(Iterable values) {
    copyOnWrite();
    ((Euicc$SmdsRequestInfo) this.instance).addAllRetrievedRspServerAddresses(values);
    return this;
  }

  /**
   * The builder begins from the shared default instance, which copyOnWrite keeps from being
   * modified.
   */
  Euicc$SmdsRequestInfo$Builder() {
    super(Euicc$SmdsRequestInfo.DEFAULT_INSTANCE);
  }
}
