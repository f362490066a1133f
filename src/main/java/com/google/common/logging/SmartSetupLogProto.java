package com.google.common.logging;

public final class SmartSetupLogProto {
  private SmartSetupLogProto() {}

  /** Protobuf type {@code SourceFastPairEventSummary} */
  public static final class SourceFastPairEventSummary
      extends com.google.protobuf.GeneratedMessageLite<
          SourceFastPairEventSummary, SourceFastPairEventSummary.Builder>
      implements SourceFastPairEventSummaryOrBuilder {
    private SourceFastPairEventSummary() {
      targetModel_ = "";
    }

    private int bitField0_;
    public static final int NOTIFICATION_STATUS_FIELD_NUMBER = 1;
    private int notificationStatus_;
    /** optional NotificationStatus notification_status = 1; */
    public boolean hasNotificationStatus() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /** optional NotificationStatus notification_status = 1; */
    public NotificationStatus getNotificationStatus() {
      NotificationStatus result = NotificationStatus.forNumber(notificationStatus_);
      return result == null ? NotificationStatus.UNKNOWN_STATUS : result;
    }
    /** optional NotificationStatus notification_status = 1; */
    private void setNotificationStatus(NotificationStatus value) {
      notificationStatus_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /** optional NotificationStatus notification_status = 1; */
    private void clearNotificationStatus() {
      bitField0_ = (bitField0_ & ~0x00000001);
      notificationStatus_ = 0;
    }

    public static final int TARGET_MODEL_FIELD_NUMBER = 2;
    private java.lang.String targetModel_;
    /** optional string target_model = 2; */
    public boolean hasTargetModel() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /** optional string target_model = 2; */
    public java.lang.String getTargetModel() {
      return targetModel_;
    }
    /** optional string target_model = 2; */
    public com.google.protobuf.ByteString getTargetModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(targetModel_);
    }
    /** optional string target_model = 2; */
    private void setTargetModel(java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      targetModel_ = value;
    }
    /** optional string target_model = 2; */
    private void clearTargetModel() {
      bitField0_ = (bitField0_ & ~0x00000002);
      targetModel_ = getDefaultInstance().getTargetModel();
    }
    /** optional string target_model = 2; */
    private void setTargetModelBytes(com.google.protobuf.ByteString value) {
      targetModel_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int NOTIFICATION_EVENT_FIELD_NUMBER = 3;
    private NotificationEvent notificationEvent_;
    /** optional NotificationEvent notification_event = 3; */
    public boolean hasNotificationEvent() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /** optional NotificationEvent notification_event = 3; */
    public NotificationEvent getNotificationEvent() {
      return notificationEvent_ == null
          ? NotificationEvent.getDefaultInstance()
          : notificationEvent_;
    }
    /** optional NotificationEvent notification_event = 3; */
    private void setNotificationEvent(NotificationEvent value) {
      value.getClass();
      notificationEvent_ = value;
      bitField0_ |= 0x00000004;
    }
    /** optional NotificationEvent notification_event = 3; */
    private void mergeNotificationEvent(NotificationEvent value) {
      value.getClass();
      if (notificationEvent_ != null
          && notificationEvent_ != NotificationEvent.getDefaultInstance()) {
        notificationEvent_ =
            NotificationEvent.newBuilder(notificationEvent_).mergeFrom(value).buildPartial();
      } else {
        notificationEvent_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /** optional NotificationEvent notification_event = 3; */
    private void clearNotificationEvent() {
      notificationEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TIME_TO_READ_MODEL_FIELD_NUMBER = 4;
    private long timeToReadModel_;
    /** optional int64 time_to_read_model = 4; */
    public boolean hasTimeToReadModel() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /** optional int64 time_to_read_model = 4; */
    public long getTimeToReadModel() {
      return timeToReadModel_;
    }
    /** optional int64 time_to_read_model = 4; */
    private void setTimeToReadModel(long value) {
      bitField0_ |= 0x00000008;
      timeToReadModel_ = value;
    }
    /** optional int64 time_to_read_model = 4; */
    private void clearTimeToReadModel() {
      bitField0_ = (bitField0_ & ~0x00000008);
      timeToReadModel_ = 0L;
    }

    public static final int TIME_TO_SHOW_NOTIFICATION_FIELD_NUMBER = 5;
    private long timeToShowNotification_;
    /** optional int64 time_to_show_notification = 5; */
    public boolean hasTimeToShowNotification() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /** optional int64 time_to_show_notification = 5; */
    public long getTimeToShowNotification() {
      return timeToShowNotification_;
    }
    /** optional int64 time_to_show_notification = 5; */
    private void setTimeToShowNotification(long value) {
      bitField0_ |= 0x00000010;
      timeToShowNotification_ = value;
    }
    /** optional int64 time_to_show_notification = 5; */
    private void clearTimeToShowNotification() {
      bitField0_ = (bitField0_ & ~0x00000010);
      timeToShowNotification_ = 0L;
    }

    public static SourceFastPairEventSummary parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SourceFastPairEventSummary parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFastPairEventSummary parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SourceFastPairEventSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFastPairEventSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SourceFastPairEventSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFastPairEventSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SourceFastPairEventSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourceFastPairEventSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SourceFastPairEventSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourceFastPairEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SourceFastPairEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SourceFastPairEventSummary prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code SourceFastPairEventSummary} */
    public static final class Builder
        extends com.google.protobuf.GeneratedMessageLite.Builder<
          SourceFastPairEventSummary, Builder>
        implements SourceFastPairEventSummaryOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.SourceFastPairEventSummary.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /** optional NotificationStatus notification_status = 1; */
      @java.lang.Override
      public boolean hasNotificationStatus() {
        return instance.hasNotificationStatus();
      }
      /** optional NotificationStatus notification_status = 1; */
      @java.lang.Override
      public NotificationStatus getNotificationStatus() {
        return instance.getNotificationStatus();
      }
      /** optional NotificationStatus notification_status = 1; */
      public Builder setNotificationStatus(NotificationStatus value) {
        copyOnWrite();
        instance.setNotificationStatus(value);
        return this;
      }
      /** optional NotificationStatus notification_status = 1; */
      public Builder clearNotificationStatus() {
        copyOnWrite();
        instance.clearNotificationStatus();
        return this;
      }

      /** optional string target_model = 2; */
      @java.lang.Override
      public boolean hasTargetModel() {
        return instance.hasTargetModel();
      }
      /** optional string target_model = 2; */
      @java.lang.Override
      public java.lang.String getTargetModel() {
        return instance.getTargetModel();
      }
      /** optional string target_model = 2; */
      @java.lang.Override
      public com.google.protobuf.ByteString getTargetModelBytes() {
        return instance.getTargetModelBytes();
      }
      /** optional string target_model = 2; */
      public Builder setTargetModel(java.lang.String value) {
        copyOnWrite();
        instance.setTargetModel(value);
        return this;
      }
      /** optional string target_model = 2; */
      public Builder clearTargetModel() {
        copyOnWrite();
        instance.clearTargetModel();
        return this;
      }
      /** optional string target_model = 2; */
      public Builder setTargetModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTargetModelBytes(value);
        return this;
      }

      /** optional NotificationEvent notification_event = 3; */
      @java.lang.Override
      public boolean hasNotificationEvent() {
        return instance.hasNotificationEvent();
      }
      /** optional NotificationEvent notification_event = 3; */
      @java.lang.Override
      public NotificationEvent getNotificationEvent() {
        return instance.getNotificationEvent();
      }
      /** optional NotificationEvent notification_event = 3; */
      public Builder setNotificationEvent(NotificationEvent value) {
        copyOnWrite();
        instance.setNotificationEvent(value);
        return this;
      }
      /** optional NotificationEvent notification_event = 3; */
      public Builder setNotificationEvent(
          NotificationEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setNotificationEvent(builderForValue.build());
        return this;
      }
      /** optional NotificationEvent notification_event = 3; */
      public Builder mergeNotificationEvent(NotificationEvent value) {
        copyOnWrite();
        instance.mergeNotificationEvent(value);
        return this;
      }
      /** optional NotificationEvent notification_event = 3; */
      public Builder clearNotificationEvent() {
        copyOnWrite();
        instance.clearNotificationEvent();
        return this;
      }

      /** optional int64 time_to_read_model = 4; */
      @java.lang.Override
      public boolean hasTimeToReadModel() {
        return instance.hasTimeToReadModel();
      }
      /** optional int64 time_to_read_model = 4; */
      @java.lang.Override
      public long getTimeToReadModel() {
        return instance.getTimeToReadModel();
      }
      /** optional int64 time_to_read_model = 4; */
      public Builder setTimeToReadModel(long value) {
        copyOnWrite();
        instance.setTimeToReadModel(value);
        return this;
      }
      /** optional int64 time_to_read_model = 4; */
      public Builder clearTimeToReadModel() {
        copyOnWrite();
        instance.clearTimeToReadModel();
        return this;
      }

      /** optional int64 time_to_show_notification = 5; */
      @java.lang.Override
      public boolean hasTimeToShowNotification() {
        return instance.hasTimeToShowNotification();
      }
      /** optional int64 time_to_show_notification = 5; */
      @java.lang.Override
      public long getTimeToShowNotification() {
        return instance.getTimeToShowNotification();
      }
      /** optional int64 time_to_show_notification = 5; */
      public Builder setTimeToShowNotification(long value) {
        copyOnWrite();
        instance.setTimeToShowNotification(value);
        return this;
      }
      /** optional int64 time_to_show_notification = 5; */
      public Builder clearTimeToShowNotification() {
        copyOnWrite();
        instance.clearTimeToShowNotification();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SourceFastPairEventSummary();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "notificationStatus_",
              com.google.common.logging.SmartSetupLogProto.NotificationStatus.internalGetVerifier(),
              "targetModel_",
              "notificationEvent_",
              "timeToReadModel_",
              "timeToShowNotification_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
                "\u1008\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SourceFastPairEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (SourceFastPairEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SourceFastPairEventSummary>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SourceFastPairEventSummary DEFAULT_INSTANCE;
    static {
      SourceFastPairEventSummary defaultInstance = new SourceFastPairEventSummary();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SourceFastPairEventSummary.class, defaultInstance);
    }

    public static SourceFastPairEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SourceFastPairEventSummary> PARSER;

    public static com.google.protobuf.Parser<SourceFastPairEventSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SourceFastPairEventSummaryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /** optional NotificationStatus notification_status = 1; */
    boolean hasNotificationStatus();
    /** optional NotificationStatus notification_status = 1; */
    NotificationStatus getNotificationStatus();

    /** optional string target_model = 2; */
    boolean hasTargetModel();
    /** optional string target_model = 2; */
    java.lang.String getTargetModel();
    /** optional string target_model = 2; */
    com.google.protobuf.ByteString
        getTargetModelBytes();

    /** optional NotificationEvent notification_event = 3; */
    boolean hasNotificationEvent();
    /** optional NotificationEvent notification_event = 3; */
    NotificationEvent getNotificationEvent();

    /** optional int64 time_to_read_model = 4; */
    boolean hasTimeToReadModel();
    /** optional int64 time_to_read_model = 4; */
    long getTimeToReadModel();

    /** optional int64 time_to_show_notification = 5; */
    boolean hasTimeToShowNotification();
    /** optional int64 time_to_show_notification = 5; */
    long getTimeToShowNotification();
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
