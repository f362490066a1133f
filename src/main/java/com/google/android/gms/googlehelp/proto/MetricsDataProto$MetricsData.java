package com.google.android.gms.googlehelp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.support.mojo.flatproto.SharedEnums$UserActionType;

public final class MetricsDataProto$MetricsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Fields without accessors in this class
  private int bitField1_;
  private String productSpecificContext_;
  private String userAction_;
  private String subUserAction_;
  private String shownContentList_;
  private String query_;
  private String url_;
  private int clickRank_;
  private String contactMode_;
  private long elapsedMillis_;
  private String pipOwner_;
  private int pipPosition_;
  private int fragmentType_;
  private String networkType_;
  private long occurringToNowMillis_;
  private int gcoreVersion_;
  private int feedbackPolicySetVersion_;
  private String contentUnitType_;
  private String experimentToken_;
  private Internal$ProtobufList psd_;
  private String deviceLocale_;
  private String internalHelpCenterName_;

  private MetricsDataProto$MetricsData() {
    appPackageName_ = "";
    userAccountId_ = "";
    productSpecificContext_ = "";
    flow_ = "";
    sessionId_ = "";
    userAction_ = "";
    subUserAction_ = "";
    shownContentList_ = "";
    query_ = "";
    url_ = "";
    clickRank_ = -1;
    contactMode_ = "";
    elapsedMillis_ = -1L;
    pipOwner_ = "";
    pipPosition_ = -1;
    fragmentType_ = -1;
    networkType_ = "";
    timestampMillis_ = -1L;
    occurringToNowMillis_ = -1L;
    gcoreVersion_ = -1;
    feedbackPolicySetVersion_ = -1;
    contentUnitType_ = "";
    experimentToken_ = "";
    appVersion_ = "";
    psd_ = emptyProtobufList();
    deviceLocale_ = "";
    internalHelpCenterName_ = "";
  }

  public static MetricsDataProto$MetricsData$Builder newBuilder() {
    return (MetricsDataProto$MetricsData$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  private int bitField0_;
  private int clientVersion_;

  public int getClientVersion() {
    return clientVersion_;
  }

  final void setClientVersion(int value) {
    bitField0_ |= 0x40000000;
    clientVersion_ = value;
  }

  private String userAccountId_;

  final void setUserAccountId(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 4;
    userAccountId_ = value;
  }

  private String appPackageName_;

  public String getAppPackageName() {
    return appPackageName_;
  }

  final void setAppPackageName(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 2;
    appPackageName_ = value;
  }

  private long timestampMillis_;

  public long getTimestampMillis() {
    return timestampMillis_;
  }

  final void setTimestampMillis(long value) {
    bitField0_ |= 0x1000000;
    timestampMillis_ = value;
  }

  private String sessionId_;

  public String getSessionId() {
    return sessionId_;
  }

  final void setSessionId(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x40;
    sessionId_ = value;
  }

  private int userActionType_;

  public SharedEnums$UserActionType getUserActionType() {
    SharedEnums$UserActionType checker = SharedEnums$UserActionType.forNumber(userActionType_);
    return checker == null ? SharedEnums$UserActionType.UNKNOWN_USER_ACTION : checker;
  }

  final void setUserActionType(SharedEnums$UserActionType value) {
    userActionType_ = value.getNumber();
    bitField0_ |= 0x100;
  }

  private String flow_;

  public String getFlow() {
    return flow_;
  }

  final void setFlow(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x10;
    flow_ = value;
  }

  private String appVersion_;

  final void setAppVersion(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField1_ |= 2;
    appVersion_ = value;
  }

  private int feedbackPsdCount_;

  final void setFeedbackPsdCount(int value) {
    bitField1_ |= 4;
    feedbackPsdCount_ = value;
  }

  private int feedbackPsbdCount_;

  final void setFeedbackPsbdCount(int value) {
    bitField1_ |= 8;
    feedbackPsbdCount_ = value;
  }

  private boolean feedbackScreenshotPresent_;

  final void setFeedbackScreenshotPresent(boolean value) {
    bitField1_ |= 0x10;
    feedbackScreenshotPresent_ = value;
  }

  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "appPackageName_",
            "userAccountId_",
            "sessionId_",
            "timestampMillis_",
            "clientVersion_",
            "userActionType_",
            SharedEnums$UserActionType.internalGetVerifier(),
            "appVersion_",
            "flow_",
            "feedbackPsdCount_",
            "feedbackPsbdCount_",
            "feedbackScreenshotPresent_",
          };
          String info =
              "\u0001\u000b\u0000\u0002\u0002$\u000b\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008"
              + "\u0002\u0005\u1008\u0006\u0013\u1002\u0018\u0017\u1004\u001e\u0019\u100c\b \u1008!"
              + "!\u1008\u0004\"\u1004\"#\u1004#$\u1007$";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case NEW_MUTABLE_INSTANCE: {
          return new MetricsDataProto$MetricsData();
        }
      case NEW_BUILDER: {
          return new MetricsDataProto$MetricsData$Builder();
        }
      case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (MetricsDataProto$MetricsData.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case SET_MEMOIZED_IS_INITIALIZED: return null;
      case GET_MEMOIZED_IS_INITIALIZED: return Byte.valueOf((byte) 1);
    }
    throw new UnsupportedOperationException();
  }

  static final MetricsDataProto$MetricsData DEFAULT_INSTANCE;
  static {
    MetricsDataProto$MetricsData instance = new MetricsDataProto$MetricsData();
    GeneratedMessageLite.registerDefaultInstance(MetricsDataProto$MetricsData.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  private static volatile Parser PARSER;
}
