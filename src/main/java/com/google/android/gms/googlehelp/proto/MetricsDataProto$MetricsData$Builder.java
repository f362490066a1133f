/*
 * Mutable builder for MetricsData messages. It starts from the shared default instance. Each
 * setter calls copyOnWrite, forwards to the message's package-private setter, and returns this so
 * calls can be chained. The string setters reach message code that throws NullPointerException on
 * null. Every setter sets a presence bit, so a value equal to the default still counts as set.
 */
package com.google.android.gms.googlehelp.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.support.mojo.flatproto.SharedEnums$UserActionType;

public final class MetricsDataProto$MetricsData$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  MetricsDataProto$MetricsData$Builder() {
    // Package-private, so builders come from MetricsData.newBuilder, which asks the default
    // instance to create one.
    super(MetricsDataProto$MetricsData.DEFAULT_INSTANCE);
  }

  public MetricsDataProto$MetricsData$Builder setClientVersion(int value) {
    // Gives this builder its own mutable message before the first change, so the shared default
    // instance and any message already built from it stay unchanged.
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setClientVersion(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setUserAccountId(String value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setUserAccountId(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setAppPackageName(String value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setAppPackageName(value);
    return this;
  }

  public String getAppPackageName() {
    // A read needs no copy. Before setAppPackageName is called, this returns the empty string set
    // in the message constructor.
    return ((MetricsDataProto$MetricsData) this.instance).getAppPackageName();
  }

  public MetricsDataProto$MetricsData$Builder setTimestampMillis(long value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setTimestampMillis(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setSessionId(String value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setSessionId(value);
    return this;
  }

  /**
   * The message stores value.getNumber(), so a null value throws NullPointerException. A stored
   * number with no matching constant reads back as UNKNOWN_USER_ACTION.
   */
  public MetricsDataProto$MetricsData$Builder setUserActionType(SharedEnums$UserActionType value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setUserActionType(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setFlow(String value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setFlow(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setAppVersion(String value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setAppVersion(value);
    return this;
  }

  /**
   * This count and the fields below set bits in the message's second bit field, bitField1_, not
   * bitField0_.
   */
  public MetricsDataProto$MetricsData$Builder setFeedbackPsdCount(int value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setFeedbackPsdCount(value);
    return this;
  }

  public MetricsDataProto$MetricsData$Builder setFeedbackPsbdCount(int value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setFeedbackPsbdCount(value);
    return this;
  }

  /**
   * The presence bit means a false value is still recorded as set.
   */
  public MetricsDataProto$MetricsData$Builder setFeedbackScreenshotPresent(boolean value) {
    copyOnWrite();
    ((MetricsDataProto$MetricsData) this.instance).setFeedbackScreenshotPresent(value);
    return this;
  }
}
