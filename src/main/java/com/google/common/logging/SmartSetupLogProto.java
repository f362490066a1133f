package com.google.common.logging;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractMessageLite;
import java.util.List;
import java.util.Collections;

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
        extends com.google.protobuf.GeneratedMessageLite$Builder<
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
              com.google.common.logging.SmartSetupLogProto.SourceFastPairEventSummary.NotificationStatus.internalGetVerifier(),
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
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SourceFastPairEventSummary>(DEFAULT_INSTANCE);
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
    public enum NotificationStatus implements Internal.EnumLite {

      UNKNOWN_STATUS(0),

      FASTPAIR_INTENT_FIRED(1),

      BLE_TIMEOUT(2),

      NOTIFICATION_SHOW(3);

      public static final int UNKNOWN_STATUS_VALUE = 0;

      public static final int FASTPAIR_INTENT_FIRED_VALUE = 1;

      public static final int BLE_TIMEOUT_VALUE = 2;

      public static final int NOTIFICATION_SHOW_VALUE = 3;


      @Override
      public final int getNumber() {
        return value;
      }

      public static NotificationStatus forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return FASTPAIR_INTENT_FIRED;
          case 2: return BLE_TIMEOUT;
          case 3: return NOTIFICATION_SHOW;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<NotificationStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          NotificationStatus> internalValueMap =
            new Internal.EnumLiteMap<NotificationStatus>() {
              @Override
              public NotificationStatus findValueByNumber(int number) {
                return NotificationStatus.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return NotificationStatusVerifier.INSTANCE;
      }

      private static final class NotificationStatusVerifier implements 
          Internal.EnumVerifier { 
        static final Internal.EnumVerifier           INSTANCE = new NotificationStatusVerifier();
        @Override
        public boolean isInRange(int number) {
          return NotificationStatus.forNumber(number) != null;
        }
      };

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private NotificationStatus(int value) {
        this.value = value;
      }

    }

    public interface NotificationEventOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasActionType();

      SourceFastPairEventSummary.NotificationEvent.ActionType getActionType();

      boolean hasNotificationImage();

      SourceFastPairEventSummary.NotificationEvent.NotificationImage getNotificationImage();
    }

    public static final class NotificationEvent extends
        GeneratedMessageLite<
            NotificationEvent, NotificationEvent.Builder> implements
        NotificationEventOrBuilder {
      private NotificationEvent() {
      }

      public enum ActionType implements Internal.EnumLite {

        UNKNOWN_ACTION(0),

        OPEN(1),

        DISMISS(2),

        SET_UP_DEVICE(3);

        public static final int UNKNOWN_ACTION_VALUE = 0;

        public static final int OPEN_VALUE = 1;

        public static final int DISMISS_VALUE = 2;

        public static final int SET_UP_DEVICE_VALUE = 3;


        @Override
        public final int getNumber() {
          return value;
        }

        public static ActionType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_ACTION;
            case 1: return OPEN;
            case 2: return DISMISS;
            case 3: return SET_UP_DEVICE;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<ActionType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            ActionType> internalValueMap =
              new Internal.EnumLiteMap<ActionType>() {
                @Override
                public ActionType findValueByNumber(int number) {
                  return ActionType.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return ActionTypeVerifier.INSTANCE;
        }

        private static final class ActionTypeVerifier implements 
            Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new ActionTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return ActionType.forNumber(number) != null;
          }
        };

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private final int value;

        private ActionType(int value) {
          this.value = value;
        }

      }

      public enum NotificationImage implements Internal.EnumLite {

        UNKNOWN_TYPE(0),

        DEVICE_IMAGE(1),

        DEFAULT(2);

        public static final int UNKNOWN_TYPE_VALUE = 0;

        public static final int DEVICE_IMAGE_VALUE = 1;

        public static final int DEFAULT_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        public static NotificationImage forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return DEVICE_IMAGE;
            case 2: return DEFAULT;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<NotificationImage>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            NotificationImage> internalValueMap =
              new Internal.EnumLiteMap<NotificationImage>() {
                @Override
                public NotificationImage findValueByNumber(int number) {
                  return NotificationImage.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return NotificationImageVerifier.INSTANCE;
        }

        private static final class NotificationImageVerifier implements 
            Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new NotificationImageVerifier();
          @Override
          public boolean isInRange(int number) {
            return NotificationImage.forNumber(number) != null;
          }
        };

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private final int value;

        private NotificationImage(int value) {
          this.value = value;
        }

      }

      private int bitField0_;
      public static final int ACTION_TYPE_FIELD_NUMBER = 1;
      private int actionType_;
      @Override
      public boolean hasActionType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public NotificationEvent.ActionType getActionType() {
        NotificationEvent.ActionType result = NotificationEvent.ActionType.forNumber(actionType_);
        return result == null ? NotificationEvent.ActionType.UNKNOWN_ACTION : result;
      }
      private void setActionType(NotificationEvent.ActionType value) {
        actionType_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearActionType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        actionType_ = 0;
      }

      public static final int NOTIFICATION_IMAGE_FIELD_NUMBER = 2;
      private int notificationImage_;
      @Override
      public boolean hasNotificationImage() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public NotificationEvent.NotificationImage getNotificationImage() {
        NotificationEvent.NotificationImage result = NotificationEvent.NotificationImage.forNumber(notificationImage_);
        return result == null ? NotificationEvent.NotificationImage.UNKNOWN_TYPE : result;
      }
      private void setNotificationImage(NotificationEvent.NotificationImage value) {
        notificationImage_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      private void clearNotificationImage() {
        bitField0_ = (bitField0_ & ~0x00000002);
        notificationImage_ = 0;
      }

      public static NotificationEvent parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static NotificationEvent parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static NotificationEvent parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static NotificationEvent parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static NotificationEvent parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static NotificationEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static NotificationEvent parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static NotificationEvent parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static NotificationEvent parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static NotificationEvent parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static NotificationEvent parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static NotificationEvent parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new NotificationEvent();
          }
          case NEW_BUILDER: {
            return new NotificationEvent.Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "actionType_",
              NotificationEvent.ActionType.internalGetVerifier(),
              "notificationImage_",
              NotificationEvent.NotificationImage.internalGetVerifier(),
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<NotificationEvent> parser = PARSER;
            if (parser == null) {
              synchronized (NotificationEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<NotificationEvent>(
                          DEFAULT_INSTANCE);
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

      private static final NotificationEvent DEFAULT_INSTANCE;
      static {
        NotificationEvent defaultInstance = new NotificationEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          NotificationEvent.class, defaultInstance);
      }

      public static NotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<NotificationEvent> PARSER;

      public static Parser<NotificationEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<
          NotificationEvent, Builder> implements
          NotificationEventOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasActionType() {
          return instance.hasActionType();
        }
        @Override
        public NotificationEvent.ActionType getActionType() {
          return instance.getActionType();
        }
        public Builder setActionType(NotificationEvent.ActionType value) {
          copyOnWrite();
          instance.setActionType(value);
          return this;
        }
        public Builder clearActionType() {
          copyOnWrite();
          instance.clearActionType();
          return this;
        }

        @Override
        public boolean hasNotificationImage() {
          return instance.hasNotificationImage();
        }
        @Override
        public NotificationEvent.NotificationImage getNotificationImage() {
          return instance.getNotificationImage();
        }
        public Builder setNotificationImage(NotificationEvent.NotificationImage value) {
          copyOnWrite();
          instance.setNotificationImage(value);
          return this;
        }
        public Builder clearNotificationImage() {
          copyOnWrite();
          instance.clearNotificationImage();
          return this;
        }

      }
      public static NotificationEvent.Builder newBuilder() {
        return (NotificationEvent.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static NotificationEvent.Builder newBuilder(NotificationEvent prototype) {
        return (NotificationEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

    }
  }

  public interface SourceFastPairEventSummaryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /** optional NotificationStatus notification_status = 1; */
    boolean hasNotificationStatus();
    /** optional NotificationStatus notification_status = 1; */
    SourceFastPairEventSummary.NotificationStatus getNotificationStatus();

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
    SourceFastPairEventSummary.NotificationEvent getNotificationEvent();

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
  public static final class SourceEventSummary extends
      GeneratedMessageLite<
          SourceEventSummary, SourceEventSummary.Builder> implements
      SourceEventSummaryOrBuilder {
    private SourceEventSummary() {
    }

    private int bitField0_;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private int eventId_;
    @Override
    public boolean hasEventId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getEventId() {
      return eventId_;
    }
    private void setEventId(int value) {
      bitField0_ |= 0x00000001;
      eventId_ = value;
    }
    private void clearEventId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventId_ = 0;
    }

    public static final int CURRENT_ACTION_FIELD_NUMBER = 2;
    private int currentAction_;
    @Override
    public boolean hasCurrentAction() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public EventType getCurrentAction() {
      EventType result = EventType.forNumber(currentAction_);
      return result == null ? EventType.UNKNOWN_EVENT : result;
    }
    private void setCurrentAction(EventType value) {
      currentAction_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearCurrentAction() {
      bitField0_ = (bitField0_ & ~0x00000002);
      currentAction_ = 0;
    }

    public static final int NEXT_ACTION_FIELD_NUMBER = 3;
    private int nextAction_;
    @Override
    @Deprecated public boolean hasNextAction() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    @Deprecated public EventType getNextAction() {
      EventType result = EventType.forNumber(nextAction_);
      return result == null ? EventType.UNKNOWN_EVENT : result;
    }
    private void setNextAction(EventType value) {
      nextAction_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearNextAction() {
      bitField0_ = (bitField0_ & ~0x00000004);
      nextAction_ = 0;
    }

    public static final int TIMESTAMP_MS_FIELD_NUMBER = 12;
    private long timestampMs_;
    @Override
    public boolean hasTimestampMs() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long getTimestampMs() {
      return timestampMs_;
    }
    private void setTimestampMs(long value) {
      bitField0_ |= 0x00000008;
      timestampMs_ = value;
    }
    private void clearTimestampMs() {
      bitField0_ = (bitField0_ & ~0x00000008);
      timestampMs_ = 0L;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 4;
    private long durationMs_;
    @Override
    @Deprecated public boolean hasDurationMs() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    @Deprecated public long getDurationMs() {
      return durationMs_;
    }
    private void setDurationMs(long value) {
      bitField0_ |= 0x00000010;
      durationMs_ = value;
    }
    private void clearDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000010);
      durationMs_ = 0L;
    }

    public static final int TRIGGER_EVENT_SUMMARY_FIELD_NUMBER = 5;
    private TriggerEvent triggerEventSummary_;
    @Override
    public boolean hasTriggerEventSummary() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public TriggerEvent getTriggerEventSummary() {
      return triggerEventSummary_ == null ? TriggerEvent.getDefaultInstance() : triggerEventSummary_;
    }
    private void setTriggerEventSummary(TriggerEvent value) {
      value.getClass();
      triggerEventSummary_ = value;
      bitField0_ |= 0x00000020;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeTriggerEventSummary(TriggerEvent value) {
      value.getClass();
      if (triggerEventSummary_ != null &&
          triggerEventSummary_ != TriggerEvent.getDefaultInstance()) {
        triggerEventSummary_ =
            TriggerEvent.newBuilder(triggerEventSummary_).mergeFrom(value).buildPartial();
      } else {
        triggerEventSummary_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearTriggerEventSummary() {
      triggerEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int DISCOVERY_EVENT_SUMMARY_FIELD_NUMBER = 6;
    private DiscoveryEvent discoveryEventSummary_;
    @Override
    public boolean hasDiscoveryEventSummary() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public DiscoveryEvent getDiscoveryEventSummary() {
      return discoveryEventSummary_ == null ? DiscoveryEvent.getDefaultInstance() : discoveryEventSummary_;
    }
    private void setDiscoveryEventSummary(DiscoveryEvent value) {
      value.getClass();
      discoveryEventSummary_ = value;
      bitField0_ |= 0x00000040;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDiscoveryEventSummary(DiscoveryEvent value) {
      value.getClass();
      if (discoveryEventSummary_ != null &&
          discoveryEventSummary_ != DiscoveryEvent.getDefaultInstance()) {
        discoveryEventSummary_ =
            DiscoveryEvent.newBuilder(discoveryEventSummary_).mergeFrom(value).buildPartial();
      } else {
        discoveryEventSummary_ = value;
      }
      bitField0_ |= 0x00000040;
    }

    public static final int SELECT_WIFI_EVENT_SUMMARY_FIELD_NUMBER = 7;
    private SelectWifiEvent selectWifiEventSummary_;

    public static final int SELECT_ACCOUNT_EVENT_SUMMARY_FIELD_NUMBER = 8;
    private SelectAccountEvent selectAccountEventSummary_;

    public static final int COPY_TO_TARGET_EVENT_SUMMARY_FIELD_NUMBER = 9;
    private CopyToTargetEvent copyToTargetEventSummary_;

    public static final int COMPANION_APP_EVENT_SUMMARY_FIELD_NUMBER = 10;
    private CompanionAppEvent companionAppEventSummary_;

    public static final int ERROR_EVENT_SUMMARY_FIELD_NUMBER = 11;
    private ErrorEvent errorEventSummary_;

    public static final int CONNECTED_SESSION_ID_FIELD_NUMBER = 13;
    private long connectedSessionId_;
    @Override
    public boolean hasConnectedSessionId() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public long getConnectedSessionId() {
      return connectedSessionId_;
    }
    private void setConnectedSessionId(long value) {
      bitField0_ |= 0x00001000;
      connectedSessionId_ = value;
    }
    private void clearConnectedSessionId() {
      bitField0_ = (bitField0_ & ~0x00001000);
      connectedSessionId_ = 0L;
    }

    @Override
    public boolean hasSelectWifiEventSummary() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public SelectWifiEvent getSelectWifiEventSummary() {
      return selectWifiEventSummary_ == null ? SelectWifiEvent.getDefaultInstance() : selectWifiEventSummary_;
    }
    private void setSelectWifiEventSummary(SelectWifiEvent value) {
      value.getClass();
      selectWifiEventSummary_ = value;
      bitField0_ |= 0x00000080;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeSelectWifiEventSummary(SelectWifiEvent value) {
      value.getClass();
      if (selectWifiEventSummary_ != null &&
          selectWifiEventSummary_ != SelectWifiEvent.getDefaultInstance()) {
        selectWifiEventSummary_ =
            SelectWifiEvent.newBuilder(selectWifiEventSummary_).mergeFrom(value).buildPartial();
      } else {
        selectWifiEventSummary_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearSelectWifiEventSummary() {
      selectWifiEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    @Override
    public boolean hasSelectAccountEventSummary() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public SelectAccountEvent getSelectAccountEventSummary() {
      return selectAccountEventSummary_ == null ? SelectAccountEvent.getDefaultInstance() : selectAccountEventSummary_;
    }
    private void setSelectAccountEventSummary(SelectAccountEvent value) {
      value.getClass();
      selectAccountEventSummary_ = value;
      bitField0_ |= 0x00000100;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeSelectAccountEventSummary(SelectAccountEvent value) {
      value.getClass();
      if (selectAccountEventSummary_ != null &&
          selectAccountEventSummary_ != SelectAccountEvent.getDefaultInstance()) {
        selectAccountEventSummary_ =
            SelectAccountEvent.newBuilder(selectAccountEventSummary_).mergeFrom(value).buildPartial();
      } else {
        selectAccountEventSummary_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearSelectAccountEventSummary() {
      selectAccountEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    @Override
    public boolean hasCopyToTargetEventSummary() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public CopyToTargetEvent getCopyToTargetEventSummary() {
      return copyToTargetEventSummary_ == null ? CopyToTargetEvent.getDefaultInstance() : copyToTargetEventSummary_;
    }
    private void setCopyToTargetEventSummary(CopyToTargetEvent value) {
      value.getClass();
      copyToTargetEventSummary_ = value;
      bitField0_ |= 0x00000200;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCopyToTargetEventSummary(CopyToTargetEvent value) {
      value.getClass();
      if (copyToTargetEventSummary_ != null &&
          copyToTargetEventSummary_ != CopyToTargetEvent.getDefaultInstance()) {
        copyToTargetEventSummary_ =
            CopyToTargetEvent.newBuilder(copyToTargetEventSummary_).mergeFrom(value).buildPartial();
      } else {
        copyToTargetEventSummary_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearCopyToTargetEventSummary() {
      copyToTargetEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    @Override
    public boolean hasCompanionAppEventSummary() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public CompanionAppEvent getCompanionAppEventSummary() {
      return companionAppEventSummary_ == null ? CompanionAppEvent.getDefaultInstance() : companionAppEventSummary_;
    }
    private void setCompanionAppEventSummary(CompanionAppEvent value) {
      value.getClass();
      companionAppEventSummary_ = value;
      bitField0_ |= 0x00000400;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCompanionAppEventSummary(CompanionAppEvent value) {
      value.getClass();
      if (companionAppEventSummary_ != null &&
          companionAppEventSummary_ != CompanionAppEvent.getDefaultInstance()) {
        companionAppEventSummary_ =
            CompanionAppEvent.newBuilder(companionAppEventSummary_).mergeFrom(value).buildPartial();
      } else {
        companionAppEventSummary_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearCompanionAppEventSummary() {
      companionAppEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    @Override
    public boolean hasErrorEventSummary() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public ErrorEvent getErrorEventSummary() {
      return errorEventSummary_ == null ? ErrorEvent.getDefaultInstance() : errorEventSummary_;
    }
    private void setErrorEventSummary(ErrorEvent value) {
      value.getClass();
      errorEventSummary_ = value;
      bitField0_ |= 0x00000800;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeErrorEventSummary(ErrorEvent value) {
      value.getClass();
      if (errorEventSummary_ != null &&
          errorEventSummary_ != ErrorEvent.getDefaultInstance()) {
        errorEventSummary_ =
            ErrorEvent.newBuilder(errorEventSummary_).mergeFrom(value).buildPartial();
      } else {
        errorEventSummary_ = value;
      }
      bitField0_ |= 0x00000800;
    }
    private void clearErrorEventSummary() {
      errorEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    private void clearDiscoveryEventSummary() {
      discoveryEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static SourceEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static SourceEventSummary.Builder newBuilder() {
      return (SourceEventSummary.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SourceEventSummary.Builder newBuilder(SourceEventSummary prototype) {
      return (SourceEventSummary.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SourceEventSummary();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "eventId_",
            "currentAction_",
            EventType.internalGetVerifier(),
            "nextAction_",
            EventType.internalGetVerifier(),
            "durationMs_",
            "triggerEventSummary_",
            "discoveryEventSummary_",
            "selectWifiEventSummary_",
            "selectAccountEventSummary_",
            "copyToTargetEventSummary_",
            "companionAppEventSummary_",
            "errorEventSummary_",
            "timestampMs_",
            "connectedSessionId_",
          };
          String info =
              "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001" +
              "\u0003\u180c\u0002\u0004\u1002\u0004\u0005\u1009\u0005\u0006\u1009\u0006\u0007\u1009\u0007" +
              "\b\u1009\b\t\u1009\t\n\u1009\n\u000b\u1009\u000b\f\u1002\u0003\r\u1002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<SourceEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (SourceEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SourceEventSummary>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private static final SourceEventSummary DEFAULT_INSTANCE;
    static {
      SourceEventSummary defaultInstance = new SourceEventSummary();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SourceEventSummary.class, defaultInstance);
    }

    private static volatile Parser<SourceEventSummary> PARSER;
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          SourceEventSummary, SourceEventSummary.Builder>
        implements SourceEventSummaryOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasEventId() {
        return instance.hasEventId();
      }
      @Override
      public int getEventId() {
        return instance.getEventId();
      }
      public SourceEventSummary.Builder setEventId(int value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
      }
      public SourceEventSummary.Builder clearEventId() {
        copyOnWrite();
        instance.clearEventId();
        return this;
      }

      @Override
      public boolean hasCurrentAction() {
        return instance.hasCurrentAction();
      }
      @Override
      public EventType getCurrentAction() {
        return instance.getCurrentAction();
      }
      public SourceEventSummary.Builder setCurrentAction(EventType value) {
        copyOnWrite();
        instance.setCurrentAction(value);
        return this;
      }
      public SourceEventSummary.Builder clearCurrentAction() {
        copyOnWrite();
        instance.clearCurrentAction();
        return this;
      }

      @Override
      @Deprecated
      public boolean hasNextAction() {
        return instance.hasNextAction();
      }
      @Override
      @Deprecated
      public EventType getNextAction() {
        return instance.getNextAction();
      }
      @Deprecated
      public SourceEventSummary.Builder setNextAction(EventType value) {
        copyOnWrite();
        instance.setNextAction(value);
        return this;
      }
      @Deprecated
      public SourceEventSummary.Builder clearNextAction() {
        copyOnWrite();
        instance.clearNextAction();
        return this;
      }

      @Override
      public boolean hasTimestampMs() {
        return instance.hasTimestampMs();
      }
      @Override
      public long getTimestampMs() {
        return instance.getTimestampMs();
      }
      public SourceEventSummary.Builder setTimestampMs(long value) {
        copyOnWrite();
        instance.setTimestampMs(value);
        return this;
      }
      public SourceEventSummary.Builder clearTimestampMs() {
        copyOnWrite();
        instance.clearTimestampMs();
        return this;
      }

      @Override
      @Deprecated
      public boolean hasDurationMs() {
        return instance.hasDurationMs();
      }
      @Override
      @Deprecated
      public long getDurationMs() {
        return instance.getDurationMs();
      }
      @Deprecated
      public SourceEventSummary.Builder setDurationMs(long value) {
        copyOnWrite();
        instance.setDurationMs(value);
        return this;
      }
      @Deprecated
      public SourceEventSummary.Builder clearDurationMs() {
        copyOnWrite();
        instance.clearDurationMs();
        return this;
      }

      @Override
      public boolean hasTriggerEventSummary() {
        return instance.hasTriggerEventSummary();
      }
      @Override
      public TriggerEvent getTriggerEventSummary() {
        return instance.getTriggerEventSummary();
      }
      public SourceEventSummary.Builder setTriggerEventSummary(TriggerEvent value) {
        copyOnWrite();
        instance.setTriggerEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setTriggerEventSummary(
          TriggerEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setTriggerEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeTriggerEventSummary(TriggerEvent value) {
        copyOnWrite();
        instance.mergeTriggerEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearTriggerEventSummary() {
        copyOnWrite();
        instance.clearTriggerEventSummary();
        return this;
      }

      @Override
      public boolean hasDiscoveryEventSummary() {
        return instance.hasDiscoveryEventSummary();
      }
      @Override
      public DiscoveryEvent getDiscoveryEventSummary() {
        return instance.getDiscoveryEventSummary();
      }
      public SourceEventSummary.Builder setDiscoveryEventSummary(DiscoveryEvent value) {
        copyOnWrite();
        instance.setDiscoveryEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setDiscoveryEventSummary(
          DiscoveryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setDiscoveryEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeDiscoveryEventSummary(DiscoveryEvent value) {
        copyOnWrite();
        instance.mergeDiscoveryEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearDiscoveryEventSummary() {
        copyOnWrite();
        instance.clearDiscoveryEventSummary();
        return this;
      }

      @Override
      public boolean hasSelectWifiEventSummary() {
        return instance.hasSelectWifiEventSummary();
      }
      @Override
      public SelectWifiEvent getSelectWifiEventSummary() {
        return instance.getSelectWifiEventSummary();
      }
      public SourceEventSummary.Builder setSelectWifiEventSummary(SelectWifiEvent value) {
        copyOnWrite();
        instance.setSelectWifiEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setSelectWifiEventSummary(
          SelectWifiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setSelectWifiEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeSelectWifiEventSummary(SelectWifiEvent value) {
        copyOnWrite();
        instance.mergeSelectWifiEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearSelectWifiEventSummary() {
        copyOnWrite();
        instance.clearSelectWifiEventSummary();
        return this;
      }

      @Override
      public boolean hasSelectAccountEventSummary() {
        return instance.hasSelectAccountEventSummary();
      }
      @Override
      public SelectAccountEvent getSelectAccountEventSummary() {
        return instance.getSelectAccountEventSummary();
      }
      public SourceEventSummary.Builder setSelectAccountEventSummary(SelectAccountEvent value) {
        copyOnWrite();
        instance.setSelectAccountEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setSelectAccountEventSummary(
          SelectAccountEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setSelectAccountEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeSelectAccountEventSummary(SelectAccountEvent value) {
        copyOnWrite();
        instance.mergeSelectAccountEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearSelectAccountEventSummary() {
        copyOnWrite();
        instance.clearSelectAccountEventSummary();
        return this;
      }

      @Override
      public boolean hasCopyToTargetEventSummary() {
        return instance.hasCopyToTargetEventSummary();
      }
      @Override
      public CopyToTargetEvent getCopyToTargetEventSummary() {
        return instance.getCopyToTargetEventSummary();
      }
      public SourceEventSummary.Builder setCopyToTargetEventSummary(CopyToTargetEvent value) {
        copyOnWrite();
        instance.setCopyToTargetEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setCopyToTargetEventSummary(
          CopyToTargetEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setCopyToTargetEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeCopyToTargetEventSummary(CopyToTargetEvent value) {
        copyOnWrite();
        instance.mergeCopyToTargetEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearCopyToTargetEventSummary() {
        copyOnWrite();
        instance.clearCopyToTargetEventSummary();
        return this;
      }

      @Override
      public boolean hasCompanionAppEventSummary() {
        return instance.hasCompanionAppEventSummary();
      }
      @Override
      public CompanionAppEvent getCompanionAppEventSummary() {
        return instance.getCompanionAppEventSummary();
      }
      public SourceEventSummary.Builder setCompanionAppEventSummary(CompanionAppEvent value) {
        copyOnWrite();
        instance.setCompanionAppEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setCompanionAppEventSummary(
          CompanionAppEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setCompanionAppEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeCompanionAppEventSummary(CompanionAppEvent value) {
        copyOnWrite();
        instance.mergeCompanionAppEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearCompanionAppEventSummary() {
        copyOnWrite();
        instance.clearCompanionAppEventSummary();
        return this;
      }

      @Override
      public boolean hasErrorEventSummary() {
        return instance.hasErrorEventSummary();
      }
      @Override
      public ErrorEvent getErrorEventSummary() {
        return instance.getErrorEventSummary();
      }
      public SourceEventSummary.Builder setErrorEventSummary(ErrorEvent value) {
        copyOnWrite();
        instance.setErrorEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder setErrorEventSummary(
          ErrorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setErrorEventSummary(builderForValue.build());
        return this;
      }
      public SourceEventSummary.Builder mergeErrorEventSummary(ErrorEvent value) {
        copyOnWrite();
        instance.mergeErrorEventSummary(value);
        return this;
      }
      public SourceEventSummary.Builder clearErrorEventSummary() {
        copyOnWrite();
        instance.clearErrorEventSummary();
        return this;
      }

      @Override
      public boolean hasConnectedSessionId() {
        return instance.hasConnectedSessionId();
      }
      @Override
      public long getConnectedSessionId() {
        return instance.getConnectedSessionId();
      }
      public SourceEventSummary.Builder setConnectedSessionId(long value) {
        copyOnWrite();
        instance.setConnectedSessionId(value);
        return this;
      }
      public SourceEventSummary.Builder clearConnectedSessionId() {
        copyOnWrite();
        instance.clearConnectedSessionId();
        return this;
      }
    }

    /**
     * The field of error event.
     */
    public static final class ErrorEvent
        extends GeneratedMessageLite<
            ErrorEvent, ErrorEvent.Builder>
        implements ErrorEventOrBuilder {

      public enum ErrorType
          implements Internal.EnumLite {
        UNKNOWN_ERROR(0),
        BLUETOOTH(1),
        NFC(2),
        NEARBY(3),
        CONNECTIVITY(4),
        AUTH(5),
        DISCONNECTED(6),
        NO_ACCOUNT(7),
        SERVICE_DISCONNECTED(8),
        SERVICE_ERROR(9),
        ;

        /**
         * <code>UNKNOWN_ERROR = 0;</code>
         */
        public static final int UNKNOWN_ERROR_VALUE = 0;
        /**
         * <code>BLUETOOTH = 1;</code>
         */
        public static final int BLUETOOTH_VALUE = 1;
        /**
         * <code>NFC = 2;</code>
         */
        public static final int NFC_VALUE = 2;
        /**
         * <code>NEARBY = 3;</code>
         */
        public static final int NEARBY_VALUE = 3;
        /**
         * <code>CONNECTIVITY = 4;</code>
         */
        public static final int CONNECTIVITY_VALUE = 4;
        /**
         * <code>AUTH = 5;</code>
         */
        public static final int AUTH_VALUE = 5;
        /**
         * <code>DISCONNECTED = 6;</code>
         */
        public static final int DISCONNECTED_VALUE = 6;
        /**
         * <code>NO_ACCOUNT = 7;</code>
         */
        public static final int NO_ACCOUNT_VALUE = 7;
        /**
         * <code>SERVICE_DISCONNECTED = 8;</code>
         */
        public static final int SERVICE_DISCONNECTED_VALUE = 8;
        /**
         * <code>SERVICE_ERROR = 9;</code>
         */
        public static final int SERVICE_ERROR_VALUE = 9;


        @Override
        public final int getNumber() {
          return value;
        }

        public static ErrorType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_ERROR;
            case 1: return BLUETOOTH;
            case 2: return NFC;
            case 3: return NEARBY;
            case 4: return CONNECTIVITY;
            case 5: return AUTH;
            case 6: return DISCONNECTED;
            case 7: return NO_ACCOUNT;
            case 8: return SERVICE_DISCONNECTED;
            case 9: return SERVICE_ERROR;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<ErrorType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            ErrorType> internalValueMap =
              new Internal.EnumLiteMap<ErrorType>() {
                @Override
                public ErrorType findValueByNumber(int number) {
                  return ErrorType.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return ErrorTypeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class ErrorTypeVerifier implements 
             Internal.EnumVerifier { 
                static final Internal.EnumVerifier           
                  INSTANCE = new ErrorTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                  return ErrorType.forNumber(number) != null;
                }
              }

        private final int value;

        private ErrorType(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      public static final int ERROR_TYPE_FIELD_NUMBER = 1;
      private int errorType_;

      private ErrorEvent() {}

      @Override
      public boolean hasErrorType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public ErrorEvent.ErrorType getErrorType() {
        ErrorEvent.ErrorType result = ErrorEvent.ErrorType.forNumber(errorType_);
        return result == null ? ErrorEvent.ErrorType.UNKNOWN_ERROR : result;
      }
      private void setErrorType(ErrorEvent.ErrorType value) {
        errorType_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearErrorType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        errorType_ = 0;
      }

      public static ErrorEvent parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ErrorEvent parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ErrorEvent parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ErrorEvent parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ErrorEvent parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ErrorEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ErrorEvent parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ErrorEvent parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ErrorEvent parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ErrorEvent parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ErrorEvent parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ErrorEvent parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ErrorEvent.Builder newBuilder() {
        return (ErrorEvent.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static ErrorEvent.Builder newBuilder(ErrorEvent prototype) {
        return (ErrorEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
            ErrorEvent, ErrorEvent.Builder>
          implements ErrorEventOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasErrorType() {
          return instance.hasErrorType();
        }
        @Override
        public ErrorEvent.ErrorType getErrorType() {
          return instance.getErrorType();
        }
        public ErrorEvent.Builder setErrorType(ErrorEvent.ErrorType value) {
          copyOnWrite();
          instance.setErrorType(value);
          return this;
        }
        public ErrorEvent.Builder clearErrorType() {
          copyOnWrite();
          instance.clearErrorType();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ErrorEvent();
          }
          case NEW_BUILDER: {
            return new ErrorEvent.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] { 
                "bitField0_",
                "errorType_",
                ErrorType.internalGetVerifier(),
              };
              String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
                  "\u0001\u100c\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ErrorEvent> parser = PARSER;
            if (parser == null) {
              synchronized (ErrorEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<ErrorEvent>(
                          DEFAULT_INSTANCE);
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


      private static final ErrorEvent DEFAULT_INSTANCE;
      static {
        ErrorEvent defaultInstance = new ErrorEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ErrorEvent.class, defaultInstance);
      }

      public static ErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ErrorEvent> PARSER;

      public static com.google.protobuf.Parser<ErrorEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ErrorEventOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasErrorType();
      ErrorEvent.ErrorType getErrorType();
    }
        public static final class CompanionAppEvent
                extends GeneratedMessageLite<CompanionAppEvent, CompanionAppEvent.Builder>
                implements CompanionAppEventOrBuilder {
            private static final CompanionAppEvent DEFAULT_INSTANCE;
            public static final int COMPANION_APP_RESULT_FIELD_NUMBER = 1;
            private int bitField0_;
            private int companionAppResult_;

            public static final class Builder
                    extends com.google.protobuf.GeneratedMessageLite$Builder<CompanionAppEvent, Builder>
                    implements CompanionAppEventOrBuilder {
                private Builder() {
                    super(CompanionAppEvent.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasCompanionAppResult() {
                    return ((CompanionAppEvent) this.instance).hasCompanionAppResult();
                }

                @Override
                public CompanionAppResultType getCompanionAppResult() {
                    return ((CompanionAppEvent) this.instance).getCompanionAppResult();
                }

                public Builder setCompanionAppResult(CompanionAppResultType value) {
                    copyOnWrite();
                    ((CompanionAppEvent) this.instance).setCompanionAppResult(value);
                    return this;
                }

                public Builder clearCompanionAppResult() {
                    copyOnWrite();
                    ((CompanionAppEvent) this.instance).clearCompanionAppResult();
                    return this;
                }
            }

            private CompanionAppEvent() {
            }

            @Override
            public boolean hasCompanionAppResult() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public CompanionAppResultType getCompanionAppResult() {
                CompanionAppResultType result = CompanionAppResultType.forNumber(this.companionAppResult_);
                return result == null ? CompanionAppResultType.UNKNOWN_COMPANION_APP_RESULT : result;
            }

            private void setCompanionAppResult(CompanionAppResultType value) {
                this.companionAppResult_ = value.getNumber();
                this.bitField0_ |= 1;
            }

            private void clearCompanionAppResult() {
                this.bitField0_ &= -2;
                this.companionAppResult_ = 0;
            }

            public static CompanionAppEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CompanionAppEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            static {
                CompanionAppEvent defaultInstance = new CompanionAppEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(CompanionAppEvent.class, defaultInstance);
            }

            public enum CompanionAppResultType implements Internal.EnumLite {
                UNKNOWN_COMPANION_APP_RESULT(0),
                NO_COMPANION_APP_REQUESTED(1),
                COMPANION_APP_ALREADY_INSTALLED(2),
                COMPANION_APP_INSTALLED(3),
                COMPANION_APP_SKIPPED(4),
                COMPANION_APP_INSTALL_TIMEOUT(5);

                public static final int COMPANION_APP_ALREADY_INSTALLED_VALUE = 2;
                public static final int COMPANION_APP_INSTALLED_VALUE = 3;
                public static final int COMPANION_APP_INSTALL_TIMEOUT_VALUE = 5;
                public static final int COMPANION_APP_SKIPPED_VALUE = 4;
                public static final int NO_COMPANION_APP_REQUESTED_VALUE = 1;
                public static final int UNKNOWN_COMPANION_APP_RESULT_VALUE = 0;
                private static final Internal.EnumLiteMap<CompanionAppResultType> internalValueMap = new Internal.EnumLiteMap<CompanionAppResultType>() {
                    @Override
                    public CompanionAppResultType findValueByNumber(int number) {
                        return CompanionAppResultType.forNumber(number);
                    }
                };
                private final int value;

                @Override
                public final int getNumber() {
                    return this.value;
                }

                public static CompanionAppResultType forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNKNOWN_COMPANION_APP_RESULT;
                        case 1:
                            return NO_COMPANION_APP_REQUESTED;
                        case 2:
                            return COMPANION_APP_ALREADY_INSTALLED;
                        case 3:
                            return COMPANION_APP_INSTALLED;
                        case 4:
                            return COMPANION_APP_SKIPPED;
                        case 5:
                            return COMPANION_APP_INSTALL_TIMEOUT;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<CompanionAppResultType> internalGetValueMap() {
                    return internalValueMap;
                }

                private static final class CompanionAppResultTypeVerifier implements Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE = new CompanionAppResultTypeVerifier();

                    @Override // com.google.protobuf.Internal.EnumVerifier
                    public boolean isInRange(int number) {
                        return CompanionAppResultType.forNumber(number) != null;
                    }
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return CompanionAppResultTypeVerifier.INSTANCE;
                }

                @Override // java.lang.Object
                public String toString() {
                    StringBuilder stringBuilder = new StringBuilder("<");
                    stringBuilder.append(getClass().getName());
                    stringBuilder.append('@');
                    stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                    stringBuilder.append(" number=");
                    stringBuilder.append(getNumber());
                    stringBuilder.append(" name=");
                    stringBuilder.append(name());
                    stringBuilder.append('>');
                    return stringBuilder.toString();
                }

                private CompanionAppResultType(int value) {
                    this.value = value;
                }
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CompanionAppEvent prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CompanionAppEvent();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"bitField0_", "companionAppResult_", CompanionAppResultType.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<CompanionAppEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (CompanionAppEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static CompanionAppEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CompanionAppEvent> PARSER;

            public static Parser<CompanionAppEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface CompanionAppEventOrBuilder extends MessageLiteOrBuilder {
            CompanionAppEvent.CompanionAppResultType getCompanionAppResult();

            boolean hasCompanionAppResult();
        }

        public static final class CopyToTargetEvent
                extends GeneratedMessageLite<CopyToTargetEvent, CopyToTargetEvent.Builder>
                implements CopyToTargetEventOrBuilder {
            public static final int BACKUP_ACCOUNT_SENT_FIELD_NUMBER = 1;
            private static final CopyToTargetEvent DEFAULT_INSTANCE;
            public static final int NUMBER_OF_ACCOUNTS_SENT_FIELD_NUMBER = 2;
            public static final int NUMBER_OF_ACCOUNTS_SOURCE_CHALLENGED_FIELD_NUMBER = 3;
            private boolean backupAccountSent_;
            private int bitField0_;
            private int numberOfAccountsSent_;
            private int numberOfAccountsSourceChallenged_;

            private CopyToTargetEvent() {
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<CopyToTargetEvent, Builder> implements CopyToTargetEventOrBuilder {
                private Builder() {
                    super(CopyToTargetEvent.DEFAULT_INSTANCE);
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasBackupAccountSent() {
                    return ((CopyToTargetEvent) this.instance).hasBackupAccountSent();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean getBackupAccountSent() {
                    return ((CopyToTargetEvent) this.instance).getBackupAccountSent();
                }

                public Builder setBackupAccountSent(boolean value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setBackupAccountSent(value);
                    return this;
                }

                public Builder clearBackupAccountSent() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearBackupAccountSent();
                    return this;
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasNumberOfAccountsSent() {
                    return ((CopyToTargetEvent) this.instance).hasNumberOfAccountsSent();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public int getNumberOfAccountsSent() {
                    return ((CopyToTargetEvent) this.instance).getNumberOfAccountsSent();
                }

                public Builder setNumberOfAccountsSent(int value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setNumberOfAccountsSent(value);
                    return this;
                }

                public Builder clearNumberOfAccountsSent() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearNumberOfAccountsSent();
                    return this;
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasNumberOfAccountsSourceChallenged() {
                    return ((CopyToTargetEvent) this.instance).hasNumberOfAccountsSourceChallenged();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public int getNumberOfAccountsSourceChallenged() {
                    return ((CopyToTargetEvent) this.instance).getNumberOfAccountsSourceChallenged();
                }

                public Builder setNumberOfAccountsSourceChallenged(int value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setNumberOfAccountsSourceChallenged(value);
                    return this;
                }

                public Builder clearNumberOfAccountsSourceChallenged() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearNumberOfAccountsSourceChallenged();
                    return this;
                }
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasBackupAccountSent() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean getBackupAccountSent() {
                return this.backupAccountSent_;
            }

            private void setBackupAccountSent(boolean value) {
                this.bitField0_ |= 1;
                this.backupAccountSent_ = value;
            }

            private void clearBackupAccountSent() {
                this.bitField0_ &= -2;
                this.backupAccountSent_ = false;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasNumberOfAccountsSent() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public int getNumberOfAccountsSent() {
                return this.numberOfAccountsSent_;
            }

            private void setNumberOfAccountsSent(int value) {
                this.bitField0_ |= 2;
                this.numberOfAccountsSent_ = value;
            }

            private void clearNumberOfAccountsSent() {
                this.bitField0_ &= -3;
                this.numberOfAccountsSent_ = 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasNumberOfAccountsSourceChallenged() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public int getNumberOfAccountsSourceChallenged() {
                return this.numberOfAccountsSourceChallenged_;
            }

            private void setNumberOfAccountsSourceChallenged(int value) {
                this.bitField0_ |= 4;
                this.numberOfAccountsSourceChallenged_ = value;
            }

            private void clearNumberOfAccountsSourceChallenged() {
                this.bitField0_ &= -5;
                this.numberOfAccountsSourceChallenged_ = 0;
            }

            public static CopyToTargetEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CopyToTargetEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            static {
                CopyToTargetEvent defaultInstance = new CopyToTargetEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(CopyToTargetEvent.class, defaultInstance);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CopyToTargetEvent prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CopyToTargetEvent();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"bitField0_", "backupAccountSent_", "numberOfAccountsSent_", "numberOfAccountsSourceChallenged_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<CopyToTargetEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (CopyToTargetEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static CopyToTargetEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CopyToTargetEvent> PARSER;

            public static Parser<CopyToTargetEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface CopyToTargetEventOrBuilder extends MessageLiteOrBuilder {
            boolean getBackupAccountSent();

            int getNumberOfAccountsSent();

            int getNumberOfAccountsSourceChallenged();

            boolean hasBackupAccountSent();

            boolean hasNumberOfAccountsSent();

            boolean hasNumberOfAccountsSourceChallenged();
        }
    public static final class SelectAccountEvent extends
        com.google.protobuf.GeneratedMessageLite<
            SelectAccountEvent, SelectAccountEvent.Builder> implements
        SelectAccountEventOrBuilder {
      private SelectAccountEvent() {
      }
      private int bitField0_;
      public static final int NUMBER_OF_ACCOUNTS_FIELD_NUMBER = 1;
      private int numberOfAccounts_;
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return Whether the numberOfAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfAccounts() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return The numberOfAccounts.
       */
      @java.lang.Override
      public int getNumberOfAccounts() {
        return numberOfAccounts_;
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @param value The numberOfAccounts to set.
       */
      private void setNumberOfAccounts(int value) {
        bitField0_ |= 0x00000001;
        numberOfAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       */
      private void clearNumberOfAccounts() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfAccounts_ = 0;
      }
      public static final int SUCCESSFULLY_CHOSE_ACCOUNT_FIELD_NUMBER = 2;
      private boolean successfullyChoseAccount_;
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return Whether the successfullyChoseAccount field is set.
       */
      @java.lang.Override
      public boolean hasSuccessfullyChoseAccount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return The successfullyChoseAccount.
       */
      @java.lang.Override
      public boolean getSuccessfullyChoseAccount() {
        return successfullyChoseAccount_;
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @param value The successfullyChoseAccount to set.
       */
      private void setSuccessfullyChoseAccount(boolean value) {
        bitField0_ |= 0x00000002;
        successfullyChoseAccount_ = value;
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       */
      private void clearSuccessfullyChoseAccount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        successfullyChoseAccount_ = false;
      }
      public static final int NUMBER_OF_DASHER_ACCOUNTS_FIELD_NUMBER = 3;
      private int numberOfDasherAccounts_;
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return Whether the numberOfDasherAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfDasherAccounts() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return The numberOfDasherAccounts.
       */
      @java.lang.Override
      public int getNumberOfDasherAccounts() {
        return numberOfDasherAccounts_;
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @param value The numberOfDasherAccounts to set.
       */
      private void setNumberOfDasherAccounts(int value) {
        bitField0_ |= 0x00000004;
        numberOfDasherAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       */
      private void clearNumberOfDasherAccounts() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numberOfDasherAccounts_ = 0;
      }
      public static final int NUMBER_OF_UNICORN_ACCOUNTS_FIELD_NUMBER = 4;
      private int numberOfUnicornAccounts_;
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return Whether the numberOfUnicornAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfUnicornAccounts() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return The numberOfUnicornAccounts.
       */
      @java.lang.Override
      public int getNumberOfUnicornAccounts() {
        return numberOfUnicornAccounts_;
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @param value The numberOfUnicornAccounts to set.
       */
      private void setNumberOfUnicornAccounts(int value) {
        bitField0_ |= 0x00000008;
        numberOfUnicornAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       */
      private void clearNumberOfUnicornAccounts() {
        bitField0_ = (bitField0_ & ~0x00000008);
        numberOfUnicornAccounts_ = 0;
      }
      public static final int TRIED_TO_SELECT_UNSUPPORTED_ACCOUNT_FIELD_NUMBER = 5;
      private boolean triedToSelectUnsupportedAccount_;
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return Whether the triedToSelectUnsupportedAccount field is set.
       */
      @java.lang.Override
      public boolean hasTriedToSelectUnsupportedAccount() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return The triedToSelectUnsupportedAccount.
       */
      @java.lang.Override
      public boolean getTriedToSelectUnsupportedAccount() {
        return triedToSelectUnsupportedAccount_;
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @param value The triedToSelectUnsupportedAccount to set.
       */
      private void setTriedToSelectUnsupportedAccount(boolean value) {
        bitField0_ |= 0x00000010;
        triedToSelectUnsupportedAccount_ = value;
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       */
      private void clearTriedToSelectUnsupportedAccount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        triedToSelectUnsupportedAccount_ = false;
      }
      public static final int ADDED_NEW_ACCOUNT_FIELD_NUMBER = 6;
      private boolean addedNewAccount_;
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return Whether the addedNewAccount field is set.
       */
      @java.lang.Override
      public boolean hasAddedNewAccount() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return The addedNewAccount.
       */
      @java.lang.Override
      public boolean getAddedNewAccount() {
        return addedNewAccount_;
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @param value The addedNewAccount to set.
       */
      private void setAddedNewAccount(boolean value) {
        bitField0_ |= 0x00000020;
        addedNewAccount_ = value;
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       */
      private void clearAddedNewAccount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        addedNewAccount_ = false;
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
            com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent, Builder> implements
          com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEventOrBuilder {
        // Construct using com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return Whether the numberOfAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfAccounts() {
          return instance.hasNumberOfAccounts();
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return The numberOfAccounts.
         */
        @java.lang.Override
        public int getNumberOfAccounts() {
          return instance.getNumberOfAccounts();
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @param value The numberOfAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfAccounts() {
          copyOnWrite();
          instance.clearNumberOfAccounts();
          return this;
        }

        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return Whether the successfullyChoseAccount field is set.
         */
        @java.lang.Override
        public boolean hasSuccessfullyChoseAccount() {
          return instance.hasSuccessfullyChoseAccount();
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return The successfullyChoseAccount.
         */
        @java.lang.Override
        public boolean getSuccessfullyChoseAccount() {
          return instance.getSuccessfullyChoseAccount();
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @param value The successfullyChoseAccount to set.
         * @return This builder for chaining.
         */
        public Builder setSuccessfullyChoseAccount(boolean value) {
          copyOnWrite();
          instance.setSuccessfullyChoseAccount(value);
          return this;
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSuccessfullyChoseAccount() {
          copyOnWrite();
          instance.clearSuccessfullyChoseAccount();
          return this;
        }

        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return Whether the numberOfDasherAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfDasherAccounts() {
          return instance.hasNumberOfDasherAccounts();
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return The numberOfDasherAccounts.
         */
        @java.lang.Override
        public int getNumberOfDasherAccounts() {
          return instance.getNumberOfDasherAccounts();
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @param value The numberOfDasherAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfDasherAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfDasherAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfDasherAccounts() {
          copyOnWrite();
          instance.clearNumberOfDasherAccounts();
          return this;
        }

        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return Whether the numberOfUnicornAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfUnicornAccounts() {
          return instance.hasNumberOfUnicornAccounts();
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return The numberOfUnicornAccounts.
         */
        @java.lang.Override
        public int getNumberOfUnicornAccounts() {
          return instance.getNumberOfUnicornAccounts();
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @param value The numberOfUnicornAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfUnicornAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfUnicornAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfUnicornAccounts() {
          copyOnWrite();
          instance.clearNumberOfUnicornAccounts();
          return this;
        }

        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return Whether the triedToSelectUnsupportedAccount field is set.
         */
        @java.lang.Override
        public boolean hasTriedToSelectUnsupportedAccount() {
          return instance.hasTriedToSelectUnsupportedAccount();
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return The triedToSelectUnsupportedAccount.
         */
        @java.lang.Override
        public boolean getTriedToSelectUnsupportedAccount() {
          return instance.getTriedToSelectUnsupportedAccount();
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @param value The triedToSelectUnsupportedAccount to set.
         * @return This builder for chaining.
         */
        public Builder setTriedToSelectUnsupportedAccount(boolean value) {
          copyOnWrite();
          instance.setTriedToSelectUnsupportedAccount(value);
          return this;
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTriedToSelectUnsupportedAccount() {
          copyOnWrite();
          instance.clearTriedToSelectUnsupportedAccount();
          return this;
        }

        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return Whether the addedNewAccount field is set.
         */
        @java.lang.Override
        public boolean hasAddedNewAccount() {
          return instance.hasAddedNewAccount();
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return The addedNewAccount.
         */
        @java.lang.Override
        public boolean getAddedNewAccount() {
          return instance.getAddedNewAccount();
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @param value The addedNewAccount to set.
         * @return This builder for chaining.
         */
        public Builder setAddedNewAccount(boolean value) {
          copyOnWrite();
          instance.setAddedNewAccount(value);
          return this;
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddedNewAccount() {
          copyOnWrite();
          instance.clearAddedNewAccount();
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "numberOfAccounts_",
                "successfullyChoseAccount_",
                "numberOfDasherAccounts_",
                "numberOfUnicornAccounts_",
                "triedToSelectUnsupportedAccount_",
                "addedNewAccount_",
              };
              java.lang.String info =
                  "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006" +
                  "\u1007\u0005";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent> parser = PARSER;
            if (parser == null) {
              synchronized (com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent>(
                          DEFAULT_INSTANCE);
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


      private static final com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent DEFAULT_INSTANCE;
      static {
        SelectAccountEvent defaultInstance = new SelectAccountEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SelectAccountEvent.class, defaultInstance);
      }

      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<SelectAccountEvent> PARSER;

      public static com.google.protobuf.Parser<SelectAccountEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface SelectAccountEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return Whether the numberOfAccounts field is set.
       */
      boolean hasNumberOfAccounts();
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return The numberOfAccounts.
       */
      int getNumberOfAccounts();

      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return Whether the successfullyChoseAccount field is set.
       */
      boolean hasSuccessfullyChoseAccount();
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return The successfullyChoseAccount.
       */
      boolean getSuccessfullyChoseAccount();

      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return Whether the numberOfDasherAccounts field is set.
       */
      boolean hasNumberOfDasherAccounts();
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return The numberOfDasherAccounts.
       */
      int getNumberOfDasherAccounts();

      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return Whether the numberOfUnicornAccounts field is set.
       */
      boolean hasNumberOfUnicornAccounts();
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return The numberOfUnicornAccounts.
       */
      int getNumberOfUnicornAccounts();

      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return Whether the triedToSelectUnsupportedAccount field is set.
       */
      boolean hasTriedToSelectUnsupportedAccount();
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return The triedToSelectUnsupportedAccount.
       */
      boolean getTriedToSelectUnsupportedAccount();

      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return Whether the addedNewAccount field is set.
       */
      boolean hasAddedNewAccount();
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return The addedNewAccount.
       */
      boolean getAddedNewAccount();
    }
    public static final class SelectWifiEvent extends
        com.google.protobuf.GeneratedMessageLite<
            SelectWifiEvent, SelectWifiEvent.Builder> implements
        SelectWifiEventOrBuilder {
      public static final int NETWORK_TYPE_FIELD_NUMBER = 2;
      public static final int NUMBER_OF_ACCESS_POINTS_FIELD_NUMBER = 1;
      private static volatile Parser<SelectWifiEvent> PARSER;
      public static final int PASSWORD_PROMPT_TYPE_FIELD_NUMBER = 3;
      private static final SelectWifiEvent DEFAULT_INSTANCE;
      private int bitField0_;
      private int networkType_;
      private int numberOfAccessPoints_;
      private int passwordPromptType_;

      static {
        SelectWifiEvent defaultInstance = new SelectWifiEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectWifiEvent.class, DEFAULT_INSTANCE);
      }

      private SelectWifiEvent() {}

      @Override
      public boolean hasNumberOfAccessPoints() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getNumberOfAccessPoints() {
        return numberOfAccessPoints_;
      }
      private void setNumberOfAccessPoints(int value) {
        bitField0_ |= 0x00000001;
        numberOfAccessPoints_ = value;
      }
      private void clearNumberOfAccessPoints()  {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfAccessPoints_ = 0;
      }

      @Override
      public boolean hasNetworkType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public NetworkType getNetworkType() {
        NetworkType result = NetworkType.forNumber(networkType_);
        return result == null ? NetworkType.UNKNOWN_NETWORK_TYPE : result;
      }
      private void setNetworkType(NetworkType value) {
        networkType_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      private void clearNetworkType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        networkType_ = 0;
      }

      @Override
      public boolean hasPasswordPromptType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public PasswordPromptType getPasswordPromptType() {
        PasswordPromptType result = PasswordPromptType.forNumber(passwordPromptType_);
        return result == null ? PasswordPromptType.UNKNOWN_PASSWORD_PROMPT_TYPE : result;
      }
      private void setPasswordPromptType(PasswordPromptType value) {
        passwordPromptType_ = value.getNumber();
        bitField0_ |= 0x00000004;
      }
      private void clearPasswordPromptType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        passwordPromptType_ = 0;
      }

      public static SelectWifiEvent parseFrom(java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SelectWifiEvent parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SelectWifiEvent parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SelectWifiEvent parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SelectWifiEvent parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SelectWifiEvent parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SelectWifiEvent parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static SelectWifiEvent parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SelectWifiEvent parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static SelectWifiEvent parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SelectWifiEvent parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static SelectWifiEvent parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SelectWifiEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SelectWifiEvent();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "numberOfAccessPoints_",
                "networkType_",
                NetworkType.internalGetVerifier(),
                "passwordPromptType_",
                PasswordPromptType.internalGetVerifier(),
            };
            // Encoded field layout used by the protobuf runtime.
            String info =
                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u100c\u0001\u0003\u100c\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<SelectWifiEvent> parser = PARSER;
            if (parser == null) {
              synchronized (SelectWifiEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SelectWifiEvent>(DEFAULT_INSTANCE);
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
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }

      public static SelectWifiEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<SelectWifiEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
            SelectWifiEvent, Builder> implements
          SelectWifiEventOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasNumberOfAccessPoints() {
          return instance.hasNumberOfAccessPoints();
        }
        @Override
        public int getNumberOfAccessPoints() {
          return instance.getNumberOfAccessPoints();
        }
        public Builder setNumberOfAccessPoints(int value) {
          copyOnWrite();
          instance.setNumberOfAccessPoints(value);
          return this;
        }
        public Builder clearNumberOfAccessPoints() {
          copyOnWrite();
          instance.clearNumberOfAccessPoints();
          return this;
        }

        @Override
        public boolean hasNetworkType() {
          return instance.hasNetworkType();
        }
        @Override
        public NetworkType getNetworkType() {
          return instance.getNetworkType();
        }
        public Builder setNetworkType(NetworkType value) {
          copyOnWrite();
          instance.setNetworkType(value);
          return this;
        }
        public Builder clearNetworkType() {
          copyOnWrite();
          instance.clearNetworkType();
          return this;
        }

        @Override
        public boolean hasPasswordPromptType() {
          return instance.hasPasswordPromptType();
        }
        @Override
        public PasswordPromptType getPasswordPromptType() {
          return instance.getPasswordPromptType();
        }
        public Builder setPasswordPromptType(PasswordPromptType value) {
          copyOnWrite();
          instance.setPasswordPromptType(value);
          return this;
        }
        public Builder clearPasswordPromptType() {
          copyOnWrite();
          instance.clearPasswordPromptType();
          return this;
        }
      }

      public enum NetworkType
          implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_NETWORK_TYPE(0),
        CONNECTED(1),
        SAVED(2),
        UNKNOWN_NETWORK(3),
        ;

        public static final int UNKNOWN_NETWORK_TYPE_VALUE = 0;
        public static final int CONNECTED_VALUE = 1;
        public static final int SAVED_VALUE = 2;
        public static final int UNKNOWN_NETWORK_VALUE = 3;


        @Override
        public final int getNumber() { return value; }

        public static NetworkType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_NETWORK_TYPE;
            case 1: return CONNECTED;
            case 2: return SAVED;
            case 3: return UNKNOWN_NETWORK;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<NetworkType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            NetworkType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<NetworkType>() {
                @Override
                public NetworkType findValueByNumber(int number) {
                  return NetworkType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return NetworkTypeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class NetworkTypeVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NetworkTypeVerifier();
               @Override
              public boolean isInRange(int number) {
                return NetworkType.forNumber(number) != null;
              }
            };

        private final int value;

        private NetworkType(int value) {
          this.value = value;
        }
      }

      public enum PasswordPromptType
          implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_PASSWORD_PROMPT_TYPE(0),
        NO_PASSWORD(1),
        WIFI_MANAGER(2),
        BACKUP_SET(3),
        USER_PROMPT(4),
        ;

        public static final int UNKNOWN_PASSWORD_PROMPT_TYPE_VALUE = 0;
        public static final int NO_PASSWORD_VALUE = 1;
        public static final int WIFI_MANAGER_VALUE = 2;
        public static final int BACKUP_SET_VALUE = 3;
        public static final int USER_PROMPT_VALUE = 4;


        @Override
        public final int getNumber() { return value; }

        public static PasswordPromptType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_PASSWORD_PROMPT_TYPE;
            case 1: return NO_PASSWORD;
            case 2: return WIFI_MANAGER;
            case 3: return BACKUP_SET;
            case 4: return USER_PROMPT;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PasswordPromptType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PasswordPromptType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PasswordPromptType>() {
                @Override
                public PasswordPromptType findValueByNumber(int number) {
                  return PasswordPromptType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PasswordPromptTypeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class PasswordPromptTypeVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PasswordPromptTypeVerifier();
               @Override
              public boolean isInRange(int number) {
                return PasswordPromptType.forNumber(number) != null;
              }
            };

        private final int value;

        private PasswordPromptType(int value) {
          this.value = value;
        }
      }

    }
    public interface SelectWifiEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasNumberOfAccessPoints();
      int getNumberOfAccessPoints();

      boolean hasNetworkType();
      SelectWifiEvent.NetworkType getNetworkType();

      boolean hasPasswordPromptType();
      SelectWifiEvent.PasswordPromptType getPasswordPromptType();
    }
    public static final class DiscoveryEvent extends
        GeneratedMessageLite<DiscoveryEvent, DiscoveryEvent.Builder> implements
        DiscoveryEventOrBuilder {

      private static volatile Parser<DiscoveryEvent> PARSER;
      private static final DiscoveryEvent DEFAULT_INSTANCE;
      private int bitField0_;

      static {
        DiscoveryEvent defaultInstance = new DiscoveryEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DiscoveryEvent.class, DEFAULT_INSTANCE);
      }

      private DiscoveryEvent() {
      }

      /** Number of devices discovered. */
      public static final int NUMBER_OF_DEVICES_FIELD_NUMBER = 1;
      private int numberOfDevices_;
      /** Number of devices discovered. */
      @Override
      public boolean hasNumberOfDevices() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /** Number of devices discovered. */
      @Override
      public int getNumberOfDevices() {
        return numberOfDevices_;
      }
      /** Number of devices discovered. */
      private void setNumberOfDevices(int value) {
        bitField0_ |= 0x00000001;
        numberOfDevices_ = value;
      }
      /** Number of devices discovered. */
      private void clearNumberOfDevices() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfDevices_ = 0;
      }

      /** Device type of the discovered device. */
      public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
      private int deviceType_;
      /** Device type of the discovered device. */
      @Override
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /** Device type of the discovered device. */
      @Override
      public DeviceType getDeviceType() {
        DeviceType result = DeviceType.forNumber(deviceType_);
        return result == null ? DeviceType.UNKNOWN_DEVICE_TYPE : result;
      }
      /** Device type of the discovered device. */
      private void setDeviceType(DeviceType value) {
        deviceType_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      /** Device type of the discovered device. */
      private void clearDeviceType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        deviceType_ = 0;
      }

      public static final int AUTO_CONNECTED_FIELD_NUMBER = 3;
      private boolean autoConnected_;
      @Override
      public boolean hasAutoConnected() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public boolean getAutoConnected() {
        return autoConnected_;
      }
      private void setAutoConnected(boolean value) {
        bitField0_ |= 0x00000004;
        autoConnected_ = value;
      }
      private void clearAutoConnected() {
        bitField0_ = (bitField0_ & ~0x00000004);
        autoConnected_ = false;
      }

      /** Connection protocol. */
      public static final int CONNECTION_PROTOCOL_FIELD_NUMBER = 4;
      private int connectionProtocol_;
      /** Connection protocol. */
      @Override
      public boolean hasConnectionProtocol() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /** Connection protocol. */
      @Override
      public ConnectionProtocol getConnectionProtocol() {
        ConnectionProtocol result = ConnectionProtocol.forNumber(connectionProtocol_);
        return result == null ? ConnectionProtocol.UNKNOWN : result;
      }
      /** Connection protocol. */
      private void setConnectionProtocol(ConnectionProtocol value) {
        connectionProtocol_ = value.getNumber();
        bitField0_ |= 0x00000008;
      }
      /** Connection protocol. */
      private void clearConnectionProtocol() {
        bitField0_ = (bitField0_ & ~0x00000008);
        connectionProtocol_ = 0;
      }

      public static DiscoveryEvent parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static DiscoveryEvent parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static DiscoveryEvent parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static DiscoveryEvent parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static DiscoveryEvent parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static DiscoveryEvent parseFrom(byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static DiscoveryEvent parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static DiscoveryEvent parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static DiscoveryEvent parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static DiscoveryEvent parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static DiscoveryEvent parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static DiscoveryEvent parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static DiscoveryEvent.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static DiscoveryEvent.Builder newBuilder(DiscoveryEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DiscoveryEvent();
          }
          case NEW_BUILDER: {
            return new DiscoveryEvent.Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "numberOfDevices_",
              "deviceType_",
              DeviceType.internalGetVerifier(),
              "autoConnected_",
              "connectionProtocol_",
              ConnectionProtocol.internalGetVerifier(),
            };
            String info =
                "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u100c\u0001\u0003\u1007\u0002\u0004\u100c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DiscoveryEvent> parser = PARSER;
            if (parser == null) {
              synchronized (DiscoveryEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<DiscoveryEvent>(DEFAULT_INSTANCE);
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
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static DiscoveryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<DiscoveryEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<DiscoveryEvent, DiscoveryEvent.Builder> implements
          DiscoveryEventOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /** Number of devices discovered. */
        @Override
        public boolean hasNumberOfDevices() {
          return instance.hasNumberOfDevices();
        }
        /** Number of devices discovered. */
        @Override
        public int getNumberOfDevices() {
          return instance.getNumberOfDevices();
        }
        /** Number of devices discovered. */
        public Builder setNumberOfDevices(int value) {
          copyOnWrite();
          instance.setNumberOfDevices(value);
          return this;
        }
        /** Number of devices discovered. */
        public Builder clearNumberOfDevices() {
          copyOnWrite();
          instance.clearNumberOfDevices();
          return this;
        }

        /** Device type of the discovered device. */
        @Override
        public boolean hasDeviceType() {
          return instance.hasDeviceType();
        }
        /** Device type of the discovered device. */
        @Override
        public DeviceType getDeviceType() {
          return instance.getDeviceType();
        }
        /** Device type of the discovered device. */
        public Builder setDeviceType(DeviceType value) {
          copyOnWrite();
          instance.setDeviceType(value);
          return this;
        }
        /** Device type of the discovered device. */
        public Builder clearDeviceType() {
          copyOnWrite();
          instance.clearDeviceType();
          return this;
        }

        @Override
        public boolean hasAutoConnected() {
          return instance.hasAutoConnected();
        }
        @Override
        public boolean getAutoConnected() {
          return instance.getAutoConnected();
        }
        public Builder setAutoConnected(boolean value) {
          copyOnWrite();
          instance.setAutoConnected(value);
          return this;
        }
        public Builder clearAutoConnected() {
          copyOnWrite();
          instance.clearAutoConnected();
          return this;
        }

        /** Connection protocol. */
        @Override
        public boolean hasConnectionProtocol() {
          return instance.hasConnectionProtocol();
        }
        /** Connection protocol. */
        @Override
        public ConnectionProtocol getConnectionProtocol() {
          return instance.getConnectionProtocol();
        }
        /** Connection protocol. */
        public Builder setConnectionProtocol(ConnectionProtocol value) {
          copyOnWrite();
          instance.setConnectionProtocol(value);
          return this;
        }
        /** Connection protocol. */
        public Builder clearConnectionProtocol() {
          copyOnWrite();
          instance.clearConnectionProtocol();
          return this;
        }
      }

      public enum ConnectionProtocol
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>NEARBY_BOOTSTRAP = 1;</code>
         */
        NEARBY_BOOTSTRAP(1),
        /**
         * <code>NEARBY_CONNECTIONS = 2;</code>
         */
        NEARBY_CONNECTIONS(2),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>NEARBY_BOOTSTRAP = 1;</code>
         */
        public static final int NEARBY_BOOTSTRAP_VALUE = 1;
        /**
         * <code>NEARBY_CONNECTIONS = 2;</code>
         */
        public static final int NEARBY_CONNECTIONS_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        public static ConnectionProtocol forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return NEARBY_BOOTSTRAP;
            case 2: return NEARBY_CONNECTIONS;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ConnectionProtocol>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<ConnectionProtocol>
            internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ConnectionProtocol>() {
                  @Override
                  public ConnectionProtocol findValueByNumber(int number) {
                    return ConnectionProtocol.forNumber(number);
                  }
                };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return ConnectionProtocolVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class ConnectionProtocolVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ConnectionProtocolVerifier();
            @Override
            public boolean isInRange(int number) {
              return ConnectionProtocol.forNumber(number) != null;
            }
          };

        private final int value;

        private ConnectionProtocol(int value) {
          this.value = value;
        }
      }

      public enum DeviceType
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN_DEVICE_TYPE = 0;</code>
         */
        UNKNOWN_DEVICE_TYPE(0),
        /**
         * <pre>
         * Android OS.
         * </pre>
         *
         * <code>ANDROID_DEPRECATED = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        ANDROID_DEPRECATED(1),
        /**
         * <pre>
         * Android TV.
         * </pre>
         *
         * <code>ANDROIDTV = 2;</code>
         */
        ANDROIDTV(2),
        /**
         * <pre>
         * Weave device.
         * </pre>
         *
         * <code>WEAVE = 3;</code>
         */
        WEAVE(3),
        /**
         * <pre>
         * Wear OS.
         * </pre>
         *
         * <code>WEAR = 4;</code>
         */
        WEAR(4),
        /**
         * <pre>
         * Phone.
         * </pre>
         *
         * <code>PHONE = 5;</code>
         */
        PHONE(5),
        /**
         * <pre>
         * Tablet.
         * </pre>
         *
         * <code>TABLET = 6;</code>
         */
        TABLET(6),
        /**
         * <pre>
         * Android Auto device.
         * </pre>
         *
         * <code>AUTO = 7;</code>
         */
        AUTO(7),
        ;

        /**
         * <code>UNKNOWN_DEVICE_TYPE = 0;</code>
         */
        public static final int UNKNOWN_DEVICE_TYPE_VALUE = 0;
        /**
         * <pre>
         * Android OS.
         * </pre>
         *
         * <code>ANDROID_DEPRECATED = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated public static final int ANDROID_DEPRECATED_VALUE = 1;
        /**
         * <pre>
         * Android TV.
         * </pre>
         *
         * <code>ANDROIDTV = 2;</code>
         */
        public static final int ANDROIDTV_VALUE = 2;
        /**
         * <pre>
         * Weave device.
         * </pre>
         *
         * <code>WEAVE = 3;</code>
         */
        public static final int WEAVE_VALUE = 3;
        /**
         * <pre>
         * Wear OS.
         * </pre>
         *
         * <code>WEAR = 4;</code>
         */
        public static final int WEAR_VALUE = 4;
        /**
         * <pre>
         * Phone.
         * </pre>
         *
         * <code>PHONE = 5;</code>
         */
        public static final int PHONE_VALUE = 5;
        /**
         * <pre>
         * Tablet.
         * </pre>
         *
         * <code>TABLET = 6;</code>
         */
        public static final int TABLET_VALUE = 6;
        /**
         * <pre>
         * Android Auto device.
         * </pre>
         *
         * <code>AUTO = 7;</code>
         */
        public static final int AUTO_VALUE = 7;


        @Override
        public final int getNumber() {
          return value;
        }

        public static DeviceType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_DEVICE_TYPE;
            case 1: return ANDROID_DEPRECATED;
            case 2: return ANDROIDTV;
            case 3: return WEAVE;
            case 4: return WEAR;
            case 5: return PHONE;
            case 6: return TABLET;
            case 7: return AUTO;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<DeviceType>
            internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
                  @Override
                  public DeviceType findValueByNumber(int number) {
                    return DeviceType.forNumber(number);
                  }
                };

        public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
          return DeviceTypeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class DeviceTypeVerifier implements
             com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DeviceTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return DeviceType.forNumber(number) != null;
            }
          };

        private final int value;

        private DeviceType(int value) {
          this.value = value;
        }
      }

    }

    /** Discovery event. */
    public interface DiscoveryEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /** Number of devices discovered. */
      boolean hasNumberOfDevices();
      /** Number of devices discovered. */
      int getNumberOfDevices();

      /** Device type of the discovered device. */
      boolean hasDeviceType();
      /** Device type of the discovered device. */
      DiscoveryEvent.DeviceType getDeviceType();

      boolean hasAutoConnected();
      boolean getAutoConnected();

      /** Connection protocol. */
      boolean hasConnectionProtocol();
      /** Connection protocol. */
      DiscoveryEvent.ConnectionProtocol getConnectionProtocol();
    }
        public enum EventType implements Internal.EnumLite {
            UNKNOWN_EVENT(0),
            TRIGGERED(1),
            PRIVACY_CONSENT(2),
            SCANNING(18),
            DISCOVERY(3),
            PAIRING_CODE(16),
            CONNECTED(17),
            SELECT_WIFI(4),
            SELECT_ACCOUNT(5),
            COPY_CONFIRMATION(6),
            COPY_TO_TARGET(7),
            COMPANION_APP(8),
            COPY_CONFIRMATION_FINGERPRINT(14),
            ACCOUNTS_CHALLENGED(20),
            SUCCESS(9),
            SKIP(10),
            CANCEL(11),
            ERROR(12),
            RESTART_SETUP(13),
            DESTROYED(15),
            QUIT(19);

            public static final int ACCOUNTS_CHALLENGED_VALUE = 20;
            public static final int CANCEL_VALUE = 11;
            public static final int COMPANION_APP_VALUE = 8;
            public static final int CONNECTED_VALUE = 17;
            public static final int COPY_CONFIRMATION_FINGERPRINT_VALUE = 14;
            public static final int COPY_CONFIRMATION_VALUE = 6;
            public static final int COPY_TO_TARGET_VALUE = 7;
            public static final int DESTROYED_VALUE = 15;
            public static final int DISCOVERY_VALUE = 3;
            public static final int ERROR_VALUE = 12;
            public static final int PAIRING_CODE_VALUE = 16;
            public static final int PRIVACY_CONSENT_VALUE = 2;
            public static final int QUIT_VALUE = 19;
            public static final int RESTART_SETUP_VALUE = 13;
            public static final int SCANNING_VALUE = 18;
            public static final int SELECT_ACCOUNT_VALUE = 5;
            public static final int SELECT_WIFI_VALUE = 4;
            public static final int SKIP_VALUE = 10;
            public static final int SUCCESS_VALUE = 9;
            public static final int TRIGGERED_VALUE = 1;
            public static final int UNKNOWN_EVENT_VALUE = 0;
            private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
                @Override
                public EventType findValueByNumber(int number) {
                    return EventType.forNumber(number);
                }
            };
            private final int value;

            public static EventType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_EVENT;
                    case 1:
                        return TRIGGERED;
                    case 2:
                        return PRIVACY_CONSENT;
                    case 3:
                        return DISCOVERY;
                    case 4:
                        return SELECT_WIFI;
                    case 5:
                        return SELECT_ACCOUNT;
                    case 6:
                        return COPY_CONFIRMATION;
                    case 7:
                        return COPY_TO_TARGET;
                    case 8:
                        return COMPANION_APP;
                    case 9:
                        return SUCCESS;
                    case 10:
                        return SKIP;
                    case 11:
                        return CANCEL;
                    case 12:
                        return ERROR;
                    case 13:
                        return RESTART_SETUP;
                    case 14:
                        return COPY_CONFIRMATION_FINGERPRINT;
                    case 15:
                        return DESTROYED;
                    case 16:
                        return PAIRING_CODE;
                    case 17:
                        return CONNECTED;
                    case 18:
                        return SCANNING;
                    case 19:
                        return QUIT;
                    case 20:
                        return ACCOUNTS_CHALLENGED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            private static final class EventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

                @Override
                public boolean isInRange(int number) {
                    return EventType.forNumber(number) != null;
                }
            }

            private EventType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public String toString() {
                StringBuilder result = new StringBuilder("<");
                result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=").append(getNumber());
                return result.append(" name=").append(name()).append('>').toString();
            }
        }

        public interface TriggerEventOrBuilder extends MessageLiteOrBuilder {
            boolean hasTriggerType();

            TriggerType getTriggerType();

            boolean hasSourceDeviceConnection();

            TriggerEvent.SourceDeviceConnectionType getSourceDeviceConnection();
        }

        public static final class TriggerEvent extends GeneratedMessageLite<TriggerEvent, TriggerEvent.Builder> implements TriggerEventOrBuilder {
            private static final TriggerEvent DEFAULT_INSTANCE;
            private static volatile Parser<TriggerEvent> PARSER;
            public static final int SOURCE_DEVICE_CONNECTION_FIELD_NUMBER = 2;
            public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
            private int bitField0_;
            private int sourceDeviceConnection_;
            private int triggerType_;

            public enum SourceDeviceConnectionType implements Internal.EnumLite {
                DEFAULT(0),
                MOBILE(1),
                WIFI(2),
                NONE(3),
                WIMAX(4),
                BLUETOOTH(5),
                ETHERNET(6),
                VPN(7),
                UNKNOWN_TYPE(8);

                public static final int BLUETOOTH_VALUE = 5;
                public static final int DEFAULT_VALUE = 0;
                public static final int ETHERNET_VALUE = 6;
                public static final int MOBILE_VALUE = 1;
                public static final int NONE_VALUE = 3;
                public static final int UNKNOWN_TYPE_VALUE = 8;
                public static final int VPN_VALUE = 7;
                public static final int WIFI_VALUE = 2;
                public static final int WIMAX_VALUE = 4;
                private static final Internal.EnumLiteMap<SourceDeviceConnectionType> internalValueMap = new Internal.EnumLiteMap<SourceDeviceConnectionType>() {
                    @Override
                    public SourceDeviceConnectionType findValueByNumber(int number) {
                        return SourceDeviceConnectionType.forNumber(number);
                    }
                };
                private final int value;

                public static SourceDeviceConnectionType forNumber(int value) {
                    switch (value) {
                        case 0:
                            return DEFAULT;
                        case 1:
                            return MOBILE;
                        case 2:
                            return WIFI;
                        case 3:
                            return NONE;
                        case 4:
                            return WIMAX;
                        case 5:
                            return BLUETOOTH;
                        case 6:
                            return ETHERNET;
                        case 7:
                            return VPN;
                        case 8:
                            return UNKNOWN_TYPE;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<SourceDeviceConnectionType> internalGetValueMap() {
                    return internalValueMap;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return SourceDeviceConnectionTypeVerifier.INSTANCE;
                }

                private static final class SourceDeviceConnectionTypeVerifier implements Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE = new SourceDeviceConnectionTypeVerifier();

                    @Override
                    public boolean isInRange(int number) {
                        return SourceDeviceConnectionType.forNumber(number) != null;
                    }
                }

                private SourceDeviceConnectionType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }

                @Override
                public String toString() {
                    StringBuilder result = new StringBuilder("<");
                    result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                    result.append(" number=").append(getNumber());
                    return result.append(" name=").append(name()).append('>').toString();
                }
            }

            private TriggerEvent() {
            }

            @Override
            public boolean hasTriggerType() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public TriggerType getTriggerType() {
                TriggerType result = TriggerType.forNumber(this.triggerType_);
                return result == null ? TriggerType.UNKNOWN_TRIGGER : result;
            }

            private void setTriggerType(TriggerType value) {
                this.triggerType_ = value.getNumber();
                this.bitField0_ |= 1;
            }

            private void clearTriggerType() {
                this.bitField0_ &= -2;
                this.triggerType_ = 0;
            }

            @Override
            public boolean hasSourceDeviceConnection() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public SourceDeviceConnectionType getSourceDeviceConnection() {
                SourceDeviceConnectionType result = SourceDeviceConnectionType.forNumber(this.sourceDeviceConnection_);
                return result == null ? SourceDeviceConnectionType.DEFAULT : result;
            }

            private void setSourceDeviceConnection(SourceDeviceConnectionType value) {
                this.sourceDeviceConnection_ = value.getNumber();
                this.bitField0_ |= 2;
            }

            private void clearSourceDeviceConnection() {
                this.bitField0_ &= -3;
                this.sourceDeviceConnection_ = 0;
            }

            public static TriggerEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TriggerEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TriggerEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TriggerEvent prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: return new TriggerEvent();
                    case NEW_BUILDER: return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "triggerType_", TriggerType.internalGetVerifier(),
                                "sourceDeviceConnection_", SourceDeviceConnectionType.internalGetVerifier()};
                        String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\u100c\u0001";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<TriggerEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (TriggerEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED: return null;
                    default: throw new UnsupportedOperationException();
                }
            }

            static {
                TriggerEvent defaultInstance = new TriggerEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(TriggerEvent.class, DEFAULT_INSTANCE);
            }

            public static TriggerEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TriggerEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<TriggerEvent, Builder> implements TriggerEventOrBuilder {
                private Builder() {
                    super(TriggerEvent.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasTriggerType() {
                    return this.instance.hasTriggerType();
                }

                @Override
                public TriggerType getTriggerType() {
                    return this.instance.getTriggerType();
                }

                public Builder setTriggerType(TriggerType value) {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).setTriggerType(value);
                    return this;
                }

                public Builder clearTriggerType() {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).clearTriggerType();
                    return this;
                }

                @Override
                public boolean hasSourceDeviceConnection() {
                    return this.instance.hasSourceDeviceConnection();
                }

                @Override
                public SourceDeviceConnectionType getSourceDeviceConnection() {
                    return this.instance.getSourceDeviceConnection();
                }

                public Builder setSourceDeviceConnection(SourceDeviceConnectionType value) {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).setSourceDeviceConnection(value);
                    return this;
                }

                public Builder clearSourceDeviceConnection() {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).clearSourceDeviceConnection();
                    return this;
                }
            }
        }
  }
    public interface SourceEventSummaryOrBuilder extends MessageLiteOrBuilder {
        boolean hasEventId();

        int getEventId();

        boolean hasTimestampMs();

        long getTimestampMs();

        @Deprecated
        boolean hasDurationMs();

        @Deprecated
        long getDurationMs();

        boolean hasCurrentAction();

        SourceEventSummary.EventType getCurrentAction();

        @Deprecated
        boolean hasNextAction();

        @Deprecated
        SourceEventSummary.EventType getNextAction();

        boolean hasTriggerEventSummary();

        SourceEventSummary.TriggerEvent getTriggerEventSummary();

        boolean hasDiscoveryEventSummary();

        SourceEventSummary.DiscoveryEvent getDiscoveryEventSummary();

        boolean hasConnectedSessionId();

        long getConnectedSessionId();

        boolean hasSelectAccountEventSummary();

        SourceEventSummary.SelectAccountEvent getSelectAccountEventSummary();

        boolean hasCopyToTargetEventSummary();

        SourceEventSummary.CopyToTargetEvent getCopyToTargetEventSummary();

        boolean hasSelectWifiEventSummary();

        SourceEventSummary.SelectWifiEvent getSelectWifiEventSummary();

        boolean hasErrorEventSummary();

        SourceEventSummary.ErrorEvent getErrorEventSummary();

        boolean hasCompanionAppEventSummary();

        SourceEventSummary.CompanionAppEvent getCompanionAppEventSummary();
    }
  public static final class TargetConnectionInfo extends
      GeneratedMessageLite<
          TargetConnectionInfo, TargetConnectionInfo.Builder> implements
      TargetConnectionInfoOrBuilder {
    private TargetConnectionInfo() {
    }
    private int bitField0_;
    public static final int IS_ADVERTISING_FIELD_NUMBER = 1;
    private boolean isAdvertising_;
    @Override
    public boolean hasIsAdvertising() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getIsAdvertising() {
      return isAdvertising_;
    }
    private void setIsAdvertising(boolean value) {
      bitField0_ |= 0x00000001;
      isAdvertising_ = value;
    }
    private void clearIsAdvertising() {
      bitField0_ = (bitField0_ & ~0x00000001);
      isAdvertising_ = false;
    }

    public static final int TIME_TO_INITIATED_FIELD_NUMBER = 2;
    private int timeToInitiated_;
    @Override
    public boolean hasTimeToInitiated() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getTimeToInitiated() {
      return timeToInitiated_;
    }
    private void setTimeToInitiated(int value) {
      bitField0_ |= 0x00000002;
      timeToInitiated_ = value;
    }
    private void clearTimeToInitiated() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timeToInitiated_ = 0;
    }

    public static final int TIME_TO_CONNECTED_FIELD_NUMBER = 3;
    private int timeToConnected_;
    @Override
    public boolean hasTimeToConnected() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getTimeToConnected() {
      return timeToConnected_;
    }
    private void setTimeToConnected(int value) {
      bitField0_ |= 0x00000004;
      timeToConnected_ = value;
    }
    private void clearTimeToConnected() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timeToConnected_ = 0;
    }

    public static final int NUM_REJECTIONS_FIELD_NUMBER = 4;
    private int numRejections_;
    @Override
    public boolean hasNumRejections() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getNumRejections() {
      return numRejections_;
    }
    private void setNumRejections(int value) {
      bitField0_ |= 0x00000008;
      numRejections_ = value;
    }
    private void clearNumRejections() {
      bitField0_ = (bitField0_ & ~0x00000008);
      numRejections_ = 0;
    }

    public static final int NUM_DISCONNECTS_FIELD_NUMBER = 5;
    private int numDisconnects_;
    @Override
    public boolean hasNumDisconnects() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getNumDisconnects() {
      return numDisconnects_;
    }
    private void setNumDisconnects(int value) {
      bitField0_ |= 0x00000010;
      numDisconnects_ = value;
    }
    private void clearNumDisconnects() {
      bitField0_ = (bitField0_ & ~0x00000010);
      numDisconnects_ = 0;
    }

    public static final int VERIFICATION_STYLE_FIELD_NUMBER = 6;
    private int verificationStyle_;
    @Override
    public boolean hasVerificationStyle() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public VerificationStyle getVerificationStyle() {
      VerificationStyle result = VerificationStyle.forNumber(verificationStyle_);
      return result == null ? VerificationStyle.DEFAULT : result;
    }
    private void setVerificationStyle(VerificationStyle value) {
      verificationStyle_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearVerificationStyle() {
      bitField0_ = (bitField0_ & ~0x00000020);
      verificationStyle_ = 0;
    }

    public static final int TIME_TO_TRANSFERRED_FIELD_NUMBER = 7;
    private int timeToTransferred_;
    @Override
    public boolean hasTimeToTransferred() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getTimeToTransferred() {
      return timeToTransferred_;
    }
    private void setTimeToTransferred(int value) {
      bitField0_ |= 0x00000040;
      timeToTransferred_ = value;
    }
    private void clearTimeToTransferred() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timeToTransferred_ = 0;
    }

    public static final int IS_FASTPAIR_ADVERTISED_FIELD_NUMBER = 8;
    private boolean isFastpairAdvertised_;
    @Override
    public boolean hasIsFastpairAdvertised() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public boolean getIsFastpairAdvertised() {
      return isFastpairAdvertised_;
    }
    private void setIsFastpairAdvertised(boolean value) {
      bitField0_ |= 0x00000080;
      isFastpairAdvertised_ = value;
    }
    private void clearIsFastpairAdvertised() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isFastpairAdvertised_ = false;
    }

    public static TargetConnectionInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetConnectionInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetConnectionInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          TargetConnectionInfo, Builder> implements
        TargetConnectionInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasIsAdvertising() {
        return instance.hasIsAdvertising();
      }
      @Override
      public boolean getIsAdvertising() {
        return instance.getIsAdvertising();
      }
      public Builder setIsAdvertising(boolean value) {
        copyOnWrite();
        instance.setIsAdvertising(value);
        return this;
      }
      public Builder clearIsAdvertising() {
        copyOnWrite();
        instance.clearIsAdvertising();
        return this;
      }

      @Override
      public boolean hasTimeToInitiated() {
        return instance.hasTimeToInitiated();
      }
      @Override
      public int getTimeToInitiated() {
        return instance.getTimeToInitiated();
      }
      public Builder setTimeToInitiated(int value) {
        copyOnWrite();
        instance.setTimeToInitiated(value);
        return this;
      }
      public Builder clearTimeToInitiated() {
        copyOnWrite();
        instance.clearTimeToInitiated();
        return this;
      }

      @Override
      public boolean hasTimeToConnected() {
        return instance.hasTimeToConnected();
      }
      @Override
      public int getTimeToConnected() {
        return instance.getTimeToConnected();
      }
      public Builder setTimeToConnected(int value) {
        copyOnWrite();
        instance.setTimeToConnected(value);
        return this;
      }
      public Builder clearTimeToConnected() {
        copyOnWrite();
        instance.clearTimeToConnected();
        return this;
      }

      @Override
      public boolean hasNumRejections() {
        return instance.hasNumRejections();
      }
      @Override
      public int getNumRejections() {
        return instance.getNumRejections();
      }
      public Builder setNumRejections(int value) {
        copyOnWrite();
        instance.setNumRejections(value);
        return this;
      }
      public Builder clearNumRejections() {
        copyOnWrite();
        instance.clearNumRejections();
        return this;
      }

      @Override
      public boolean hasNumDisconnects() {
        return instance.hasNumDisconnects();
      }
      @Override
      public int getNumDisconnects() {
        return instance.getNumDisconnects();
      }
      public Builder setNumDisconnects(int value) {
        copyOnWrite();
        instance.setNumDisconnects(value);
        return this;
      }
      public Builder clearNumDisconnects() {
        copyOnWrite();
        instance.clearNumDisconnects();
        return this;
      }

      @Override
      public boolean hasVerificationStyle() {
        return instance.hasVerificationStyle();
      }
      @Override
      public VerificationStyle getVerificationStyle() {
        return instance.getVerificationStyle();
      }
      public Builder setVerificationStyle(VerificationStyle value) {
        copyOnWrite();
        instance.setVerificationStyle(value);
        return this;
      }
      public Builder clearVerificationStyle() {
        copyOnWrite();
        instance.clearVerificationStyle();
        return this;
      }

      @Override
      public boolean hasTimeToTransferred() {
        return instance.hasTimeToTransferred();
      }
      @Override
      public int getTimeToTransferred() {
        return instance.getTimeToTransferred();
      }
      public Builder setTimeToTransferred(int value) {
        copyOnWrite();
        instance.setTimeToTransferred(value);
        return this;
      }
      public Builder clearTimeToTransferred() {
        copyOnWrite();
        instance.clearTimeToTransferred();
        return this;
      }

      @Override
      public boolean hasIsFastpairAdvertised() {
        return instance.hasIsFastpairAdvertised();
      }
      @Override
      public boolean getIsFastpairAdvertised() {
        return instance.getIsFastpairAdvertised();
      }
      public Builder setIsFastpairAdvertised(boolean value) {
        copyOnWrite();
        instance.setIsFastpairAdvertised(value);
        return this;
      }
      public Builder clearIsFastpairAdvertised() {
        copyOnWrite();
        instance.clearIsFastpairAdvertised();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetConnectionInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "isAdvertising_",
              "timeToInitiated_",
              "timeToConnected_",
              "numRejections_",
              "numDisconnects_",
              "verificationStyle_",
              VerificationStyle.internalGetVerifier(),
              "timeToTransferred_",
              "isFastpairAdvertised_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001" +
                "\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u100c\u0005\u0007\u1004" +
                "\u0006\b\u1007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TargetConnectionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TargetConnectionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<TargetConnectionInfo>(
                        DEFAULT_INSTANCE);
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


    private static final TargetConnectionInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TargetConnectionInfo();
      GeneratedMessageLite.registerDefaultInstance(
          TargetConnectionInfo.class, DEFAULT_INSTANCE);
    }

    public static TargetConnectionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TargetConnectionInfo> PARSER;

    public static com.google.protobuf.Parser<TargetConnectionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public enum VerificationStyle implements Internal.EnumLite {
      DEFAULT(0),
      COLOR_SHAPES(1),
      COLOR_SHAPES_AND_PIN(2),
      HEX_PIN(3),
      GOOGLE_HEX(4),
      OUT_OF_BAND(5),
      ;

      /**
       * <code>DEFAULT = 0;</code>
       */
      public static final int DEFAULT_VALUE = 0;
      /**
       * <code>COLOR_SHAPES = 1;</code>
       */
      public static final int COLOR_SHAPES_VALUE = 1;
      /**
       * <code>COLOR_SHAPES_AND_PIN = 2;</code>
       */
      public static final int COLOR_SHAPES_AND_PIN_VALUE = 2;
      /**
       * <code>HEX_PIN = 3;</code>
       */
      public static final int HEX_PIN_VALUE = 3;
      /**
       * <code>GOOGLE_HEX = 4;</code>
       */
      public static final int GOOGLE_HEX_VALUE = 4;
      /**
       * <code>OUT_OF_BAND = 5;</code>
       */
      public static final int OUT_OF_BAND_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      public static VerificationStyle forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return COLOR_SHAPES;
          case 2: return COLOR_SHAPES_AND_PIN;
          case 3: return HEX_PIN;
          case 4: return GOOGLE_HEX;
          case 5: return OUT_OF_BAND;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<VerificationStyle>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          VerificationStyle> internalValueMap =
            new Internal.EnumLiteMap<VerificationStyle>() {
              @Override
              public VerificationStyle findValueByNumber(int number) {
                return VerificationStyle.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return VerificationStyleVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class VerificationStyleVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new VerificationStyleVerifier();
              @Override
              public boolean isInRange(int number) {
                return VerificationStyle.forNumber(number) != null;
              }
            };

      private final int value;

      private VerificationStyle(int value) {
        this.value = value;
      }
    }

  }

  public interface TargetConnectionInfoOrBuilder extends MessageLiteOrBuilder {

    boolean hasIsAdvertising();
    boolean getIsAdvertising();

    boolean hasTimeToInitiated();
    int getTimeToInitiated();

    boolean hasTimeToConnected();
    int getTimeToConnected();

    boolean hasNumRejections();
    int getNumRejections();

    boolean hasNumDisconnects();
    int getNumDisconnects();

    boolean hasVerificationStyle();
    TargetConnectionInfo.VerificationStyle getVerificationStyle();

    boolean hasTimeToTransferred();
    int getTimeToTransferred();

    boolean hasIsFastpairAdvertised();
    boolean getIsFastpairAdvertised();
  }

  public static final class PostSetupEventSummary extends
      GeneratedMessageLite<
          PostSetupEventSummary, PostSetupEventSummary.Builder> implements
      PostSetupEventSummaryOrBuilder {
    private PostSetupEventSummary() {
    }
    private int bitField0_;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    private int eventType_;
    @Override
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public EventType getEventType() {
      EventType result = EventType.forNumber(eventType_);
      return result == null ? EventType.UNKNOWN_EVENT : result;
    }
    private void setEventType(EventType value) {
      eventType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearEventType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventType_ = 0;
    }

    public static final int API_STATUS_EVENT_FIELD_NUMBER = 2;
    private ApiStatusEvent apiStatusEvent_;
    @Override
    public boolean hasApiStatusEvent() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ApiStatusEvent getApiStatusEvent() {
      return apiStatusEvent_ == null ? ApiStatusEvent.getDefaultInstance() : apiStatusEvent_;
    }
    private void setApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      apiStatusEvent_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      if (apiStatusEvent_ != null &&
          apiStatusEvent_ != ApiStatusEvent.getDefaultInstance()) {
        apiStatusEvent_ =
          ApiStatusEvent.newBuilder(apiStatusEvent_).mergeFrom(value).buildPartial();
      } else {
        apiStatusEvent_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearApiStatusEvent() {
      apiStatusEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int API_CLIENT_INFO_FIELD_NUMBER = 3;
    private ApiClientInfo apiClientInfo_;
    @Override
    public boolean hasApiClientInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public ApiClientInfo getApiClientInfo() {
      return apiClientInfo_ == null ? ApiClientInfo.getDefaultInstance() : apiClientInfo_;
    }

    private static final PostSetupEventSummary DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostSetupEventSummary();
      GeneratedMessageLite.registerDefaultInstance(
          PostSetupEventSummary.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<PostSetupEventSummary> PARSER;
    private void setApiClientInfo(ApiClientInfo value) {
      value.getClass();
      apiClientInfo_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeApiClientInfo(ApiClientInfo value) {
      value.getClass();
      if (apiClientInfo_ != null &&
          apiClientInfo_ != ApiClientInfo.getDefaultInstance()) {
        apiClientInfo_ =
          ApiClientInfo.newBuilder(apiClientInfo_).mergeFrom(value).buildPartial();
      } else {
        apiClientInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearApiClientInfo() {
      apiClientInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static PostSetupEventSummary parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostSetupEventSummary parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
       DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostSetupEventSummary parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostSetupEventSummary parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
       DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostSetupEventSummary parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostSetupEventSummary parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
       DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostSetupEventSummary parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostSetupEventSummary parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
       DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostSetupEventSummary parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostSetupEventSummary parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostSetupEventSummary parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostSetupEventSummary parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
       DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PostSetupEventSummary prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PostSetupEventSummary();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "eventType_",
              EventType.internalGetVerifier(),
              "apiStatusEvent_",
              "apiClientInfo_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PostSetupEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (PostSetupEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<PostSetupEventSummary>(
                        DEFAULT_INSTANCE);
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

    public static PostSetupEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<PostSetupEventSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          PostSetupEventSummary, Builder> implements
        PostSetupEventSummaryOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasEventType() {
        return instance.hasEventType();
      }
      @Override
      public EventType getEventType() {
        return instance.getEventType();
      }
      public Builder setEventType(EventType value) {
        copyOnWrite();
        instance.setEventType(value);
        return this;
      }
      public Builder clearEventType() {
        copyOnWrite();
        instance.clearEventType();
        return this;
      }

      @Override
      public boolean hasApiStatusEvent() {
        return instance.hasApiStatusEvent();
      }
      @Override
      public ApiStatusEvent getApiStatusEvent() {
        return instance.getApiStatusEvent();
      }
      public Builder setApiStatusEvent(ApiStatusEvent value) {
        copyOnWrite();
        instance.setApiStatusEvent(value);
        return this;
      }
      public Builder setApiStatusEvent(
          ApiStatusEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setApiStatusEvent(builderForValue.build());
        return this;
      }
      public Builder mergeApiStatusEvent(ApiStatusEvent value) {
        copyOnWrite();
        instance.mergeApiStatusEvent(value);
        return this;
      }
      public Builder clearApiStatusEvent() {
        copyOnWrite();
        instance.clearApiStatusEvent();
        return this;
      }

      @Override
      public boolean hasApiClientInfo() {
        return instance.hasApiClientInfo();
      }
      @Override
      public ApiClientInfo getApiClientInfo() {
        return instance.getApiClientInfo();
      }
      public Builder setApiClientInfo(ApiClientInfo value) {
        copyOnWrite();
        instance.setApiClientInfo(value);
        return this;
      }
      public Builder setApiClientInfo(
          ApiClientInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setApiClientInfo(builderForValue.build());
        return this;
      }
      public Builder mergeApiClientInfo(ApiClientInfo value) {
        copyOnWrite();
        instance.mergeApiClientInfo(value);
        return this;
      }
      public Builder clearApiClientInfo() {
        copyOnWrite();
        instance.clearApiClientInfo();
        return this;
      }
    }

    public interface ApiClientInfoOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasPackageName();
      String getPackageName();
      ByteString
          getPackageNameBytes();

      boolean hasClientPartyType();
      ApiClientInfo.ApiClientPartyType getClientPartyType();
    }
    public static final class ApiClientInfo extends
        GeneratedMessageLite<
            ApiClientInfo, ApiClientInfo.Builder> implements
        ApiClientInfoOrBuilder {
      private ApiClientInfo() {
        packageName_ = "";
      }
      private int bitField0_;
      public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
      private String packageName_;
      @Override
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public String getPackageName() {
        return packageName_;
      }
      @Override
      public ByteString
          getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
      }
      private void setPackageName(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        packageName_ = value;
      }
      private void clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        packageName_ = getDefaultInstance().getPackageName();
      }
      private void setPackageNameBytes(
          ByteString value) {
        packageName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }
      public static final int CLIENT_PARTY_TYPE_FIELD_NUMBER = 2;
      private int clientPartyType_;
      @Override
      public boolean hasClientPartyType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public ApiClientPartyType getClientPartyType() {
        ApiClientPartyType result = ApiClientPartyType.forNumber(clientPartyType_);
        return result == null ? ApiClientPartyType.UNKNOWN_PARTY : result;
      }
      private void setClientPartyType(ApiClientPartyType value) {
        clientPartyType_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      private void clearClientPartyType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientPartyType_ = 0;
      }
      public static ApiClientInfo parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ApiClientInfo parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ApiClientInfo parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ApiClientInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ApiClientInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ApiClientInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ApiClientInfo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ApiClientInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ApiClientInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ApiClientInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ApiClientInfo parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ApiClientInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ApiClientInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
            ApiClientInfo, Builder> implements
          ApiClientInfoOrBuilder {

        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasPackageName() {
          return instance.hasPackageName();
        }
        @Override
        public String getPackageName() {
          return instance.getPackageName();
        }
        @Override
        public ByteString
            getPackageNameBytes() {
          return instance.getPackageNameBytes();
        }
        public Builder setPackageName(
            String value) {
          copyOnWrite();
          instance.setPackageName(value);
          return this;
        }
        public Builder clearPackageName() {
          copyOnWrite();
          instance.clearPackageName();
          return this;
        }
        public Builder setPackageNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setPackageNameBytes(value);
          return this;
        }

        @Override
        public boolean hasClientPartyType() {
          return instance.hasClientPartyType();
        }
        @Override
        public ApiClientPartyType getClientPartyType() {
          return instance.getClientPartyType();
        }
        public Builder setClientPartyType(ApiClientPartyType value) {
          copyOnWrite();
          instance.setClientPartyType(value);
          return this;
        }
        public Builder clearClientPartyType() {
          copyOnWrite();
          instance.clearClientPartyType();
          return this;
        }


      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ApiClientInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "packageName_",
                "clientPartyType_",
                ApiClientPartyType.internalGetVerifier(),
              };
              String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<ApiClientInfo> parser = PARSER;
            if (parser == null) {
              synchronized (ApiClientInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<ApiClientInfo>(
                          DEFAULT_INSTANCE);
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



      private static volatile Parser<ApiClientInfo> PARSER;

      private static final ApiClientInfo DEFAULT_INSTANCE;
      static {
        ApiClientInfo defaultInstance = new ApiClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ApiClientInfo.class, defaultInstance);
      }

      public static ApiClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      public static Parser<ApiClientInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      public enum ApiClientPartyType implements Internal.EnumLite
      {
        UNKNOWN_PARTY(0),
        ZERO_PARTY(1),
        FIRST_PARTY(2),
        SECOND_PARTY(3),
        THIRD_PARTY(4),
        ;

        public static final int UNKNOWN_PARTY_VALUE = 0;
        public static final int ZERO_PARTY_VALUE = 1;
        public static final int FIRST_PARTY_VALUE = 2;
        public static final int SECOND_PARTY_VALUE = 3;
        public static final int THIRD_PARTY_VALUE = 4;


        @Override
        public final int getNumber() { return value; }
        public static ApiClientPartyType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_PARTY;
            case 1: return ZERO_PARTY;
            case 2: return FIRST_PARTY;
            case 3: return SECOND_PARTY;
            case 4: return THIRD_PARTY;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<ApiClientPartyType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            ApiClientPartyType> internalValueMap =
              new Internal.EnumLiteMap<ApiClientPartyType>() {
                @Override
                public ApiClientPartyType findValueByNumber(int number) {
                  return ApiClientPartyType.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return ApiClientPartyTypeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private static final class ApiClientPartyTypeVerifier implements
             Internal.EnumVerifier { 
                static final Internal.EnumVerifier           INSTANCE = new ApiClientPartyTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                  return ApiClientPartyType.forNumber(number) != null;
                }
              };

        private final int value;

        private ApiClientPartyType(int value) {
          this.value = value;
        }
      }

    }
    public enum EventType
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_EVENT = 0;</code>
       */
      UNKNOWN_EVENT(0),
      /**
       * <code>STORE_SECRET = 1;</code>
       */
      STORE_SECRET(1),
      /**
       * <code>CLEAN_SECRET = 2;</code>
       */
      CLEAN_SECRET(2),
      /**
       * <code>GET_AUTHENTICATION_CODE = 3 [deprecated = true];</code>
       */
      @Deprecated GET_AUTHENTICATION_CODE(3),
      /**
       * <code>AUTHENTICATE = 4 [deprecated = true];</code>
       */
      @Deprecated AUTHENTICATE(4),
      /**
       * <code>SOURCE_POST_SETUP_API = 5;</code>
       */
      SOURCE_POST_SETUP_API(5),
      /**
       * <code>TARGET_POST_SETUP_API = 6;</code>
       */
      TARGET_POST_SETUP_API(6),
      ;

      /**
       * <code>UNKNOWN_EVENT = 0;</code>
       */
      public static final int UNKNOWN_EVENT_VALUE = 0;
      /**
       * <code>STORE_SECRET = 1;</code>
       */
      public static final int STORE_SECRET_VALUE = 1;
      /**
       * <code>CLEAN_SECRET = 2;</code>
       */
      public static final int CLEAN_SECRET_VALUE = 2;
      /**
       * <code>GET_AUTHENTICATION_CODE = 3 [deprecated = true];</code>
       */
      @Deprecated public static final int GET_AUTHENTICATION_CODE_VALUE = 3;
      /**
       * <code>AUTHENTICATE = 4 [deprecated = true];</code>
       */
      @Deprecated public static final int AUTHENTICATE_VALUE = 4;
      /**
       * <code>SOURCE_POST_SETUP_API = 5;</code>
       */
      public static final int SOURCE_POST_SETUP_API_VALUE = 5;
      /**
       * <code>TARGET_POST_SETUP_API = 6;</code>
       */
      public static final int TARGET_POST_SETUP_API_VALUE = 6;


      @Override
      public final int getNumber() {
        return value;
      }

      public static EventType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_EVENT;
          case 1: return STORE_SECRET;
          case 2: return CLEAN_SECRET;
          case 3: return GET_AUTHENTICATION_CODE;
          case 4: return AUTHENTICATE;
          case 5: return SOURCE_POST_SETUP_API;
          case 6: return TARGET_POST_SETUP_API;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<EventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          EventType> internalValueMap =
            new Internal.EnumLiteMap<EventType>() {
              @Override
              public EventType findValueByNumber(int number) {
                return EventType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return EventTypeVerifier.INSTANCE;
      }

      private static final class EventTypeVerifier implements
           Internal.EnumVerifier {
              static final Internal.EnumVerifier           INSTANCE = new EventTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return EventType.forNumber(number) != null;
              }
            };

      private final int value;

      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(getNumber());
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
      }

      private EventType(int value) {
        this.value = value;
      }
    }
  }

  public interface PostSetupEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasEventType();
    PostSetupEventSummary.EventType getEventType();

    boolean hasApiStatusEvent();
    ApiStatusEvent getApiStatusEvent();

    boolean hasApiClientInfo();
    PostSetupEventSummary.ApiClientInfo getApiClientInfo();
  }
  public interface ApiCounterOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasApiTag();
    ApiCounter.ApiTag getApiTag();

    boolean hasCounter();
    int getCounter();
  }

  public interface TargetApiEventSummaryOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasApiStatusEvent();
    ApiStatusEvent getApiStatusEvent();

    boolean hasApiInfo();
    ApiInfo getApiInfo();

    boolean hasSessionInfo();
    SessionInfo getSessionInfo();

    boolean hasDeviceStateInfo();
    DeviceStateInfo getDeviceStateInfo();

    boolean hasCommonAccountTransferInfo();
    CommonAccountTransferInfo getCommonAccountTransferInfo();

    boolean hasTargetAccountTransferInfo();
    TargetAccountTransferInfo getTargetAccountTransferInfo();

    List<ApiCounter>
        getApiCountersList();
    ApiCounter getApiCounters(int index);
    int getApiCountersCount();

    boolean hasConnectionInfo();
    TargetConnectionInfo getConnectionInfo();
  }

  public static final class TargetApiEventSummary extends
      GeneratedMessageLite<
          TargetApiEventSummary, TargetApiEventSummary.Builder> implements
      TargetApiEventSummaryOrBuilder {
    public static final int API_STATUS_EVENT_FIELD_NUMBER = 1;
    public static final int API_INFO_FIELD_NUMBER = 2;
    public static final int SESSION_INFO_FIELD_NUMBER = 3;
    public static final int DEVICE_STATE_INFO_FIELD_NUMBER = 4;
    public static final int COMMON_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 5;
    public static final int TARGET_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 6;
    public static final int API_COUNTERS_FIELD_NUMBER = 7;
    public static final int CONNECTION_INFO_FIELD_NUMBER = 8;

    private int bitField0_;
    private ApiStatusEvent apiStatusEvent_;
    private ApiInfo apiInfo_;
    private SessionInfo sessionInfo_;
    private DeviceStateInfo deviceStateInfo_;
    private CommonAccountTransferInfo commonAccountTransferInfo_;
    private TargetAccountTransferInfo targetAccountTransferInfo_;
    private com.google.protobuf.Internal$ProtobufList<ApiCounter> apiCounters_;
    private TargetConnectionInfo connectionInfo_;

    private TargetApiEventSummary() {
      apiCounters_ = emptyProtobufList();
    }

    @Override
    public boolean hasApiStatusEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ApiStatusEvent getApiStatusEvent() {
      return apiStatusEvent_ == null ? ApiStatusEvent.getDefaultInstance() : apiStatusEvent_;
    }
    private void setApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      apiStatusEvent_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      if (apiStatusEvent_ != null &&
          apiStatusEvent_ != ApiStatusEvent.getDefaultInstance()) {
        apiStatusEvent_ =
          ApiStatusEvent.newBuilder(apiStatusEvent_).mergeFrom(value).buildPartial();
      } else {
        apiStatusEvent_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearApiStatusEvent() {
      apiStatusEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @Override
    public boolean hasApiInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ApiInfo getApiInfo() {
      return apiInfo_ == null ? ApiInfo.getDefaultInstance() : apiInfo_;
    }
    private void setApiInfo(ApiInfo value) {
      value.getClass();
      apiInfo_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeApiInfo(ApiInfo value) {
      value.getClass();
      if (apiInfo_ != null &&
          apiInfo_ != ApiInfo.getDefaultInstance()) {
        apiInfo_ =
          ApiInfo.newBuilder(apiInfo_).mergeFrom(value).buildPartial();
      } else {
        apiInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearApiInfo() {
      apiInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public boolean hasSessionInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public SessionInfo getSessionInfo() {
      return sessionInfo_ == null ? SessionInfo.getDefaultInstance() : sessionInfo_;
    }
    private void setSessionInfo(SessionInfo value) {
      value.getClass();
      sessionInfo_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionInfo(SessionInfo value) {
      value.getClass();
      if (sessionInfo_ != null &&
          sessionInfo_ != SessionInfo.getDefaultInstance()) {
        sessionInfo_ =
          SessionInfo.newBuilder(sessionInfo_).mergeFrom(value).buildPartial();
      } else {
        sessionInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearSessionInfo() {
      sessionInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @Override
    public boolean hasDeviceStateInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public DeviceStateInfo getDeviceStateInfo() {
      return deviceStateInfo_ == null ? DeviceStateInfo.getDefaultInstance() : deviceStateInfo_;
    }
    private void setDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      deviceStateInfo_ = value;
      bitField0_ |= 0x00000008;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      if (deviceStateInfo_ != null &&
          deviceStateInfo_ != DeviceStateInfo.getDefaultInstance()) {
        deviceStateInfo_ =
          DeviceStateInfo.newBuilder(deviceStateInfo_).mergeFrom(value).buildPartial();
      } else {
        deviceStateInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearDeviceStateInfo() {
      deviceStateInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    @Override
    public boolean hasCommonAccountTransferInfo() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public CommonAccountTransferInfo getCommonAccountTransferInfo() {
      return commonAccountTransferInfo_ == null ? CommonAccountTransferInfo.getDefaultInstance() : commonAccountTransferInfo_;
    }
    private void setCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      commonAccountTransferInfo_ = value;
      bitField0_ |= 0x00000010;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      if (commonAccountTransferInfo_ != null &&
          commonAccountTransferInfo_ != CommonAccountTransferInfo.getDefaultInstance()) {
        commonAccountTransferInfo_ =
          CommonAccountTransferInfo.newBuilder(commonAccountTransferInfo_).mergeFrom(value).buildPartial();
      } else {
        commonAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearCommonAccountTransferInfo() {
      commonAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    @Override
    public boolean hasTargetAccountTransferInfo() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public TargetAccountTransferInfo getTargetAccountTransferInfo() {
      return targetAccountTransferInfo_ == null ? TargetAccountTransferInfo.getDefaultInstance() : targetAccountTransferInfo_;
    }
    private void setTargetAccountTransferInfo(TargetAccountTransferInfo value) {
      value.getClass();
      targetAccountTransferInfo_ = value;
      bitField0_ |= 0x00000020;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeTargetAccountTransferInfo(TargetAccountTransferInfo value) {
      value.getClass();
      if (targetAccountTransferInfo_ != null &&
          targetAccountTransferInfo_ != TargetAccountTransferInfo.getDefaultInstance()) {
        targetAccountTransferInfo_ =
          TargetAccountTransferInfo.newBuilder(targetAccountTransferInfo_).mergeFrom(value).buildPartial();
      } else {
        targetAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearTargetAccountTransferInfo() {
      targetAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    @Override
    public List<ApiCounter> getApiCountersList() {
      return apiCounters_;
    }
    public List<? extends ApiCounterOrBuilder>
        getApiCountersOrBuilderList() {
      return apiCounters_;
    }
    @Override
    public int getApiCountersCount() {
      return apiCounters_.size();
    }
    @Override
    public ApiCounter getApiCounters(int index) {
      return apiCounters_.get(index);
    }
    public ApiCounterOrBuilder getApiCountersOrBuilder(
        int index) {
      return apiCounters_.get(index);
    }
    private void ensureApiCountersIsMutable() {
      com.google.protobuf.Internal$ProtobufList<ApiCounter> tmp = apiCounters_;
      if (!tmp.isModifiable()) {
        apiCounters_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.set(index, value);
    }
    private void addApiCounters(ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(value);
    }
    private void addApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(index, value);
    }
    private void addAllApiCounters(
        Iterable<? extends ApiCounter> values) {
      ensureApiCountersIsMutable();
      AbstractMessageLite.addAll(
          values, apiCounters_);
    }
    private void clearApiCounters() {
      apiCounters_ = emptyProtobufList();
    }
    private void removeApiCounters(int index) {
      ensureApiCountersIsMutable();
      apiCounters_.remove(index);
    }

    @Override
    public boolean hasConnectionInfo() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public TargetConnectionInfo getConnectionInfo() {
      return connectionInfo_ == null ? TargetConnectionInfo.getDefaultInstance() : connectionInfo_;
    }
    private void setConnectionInfo(TargetConnectionInfo value) {
      value.getClass();
      connectionInfo_ = value;
      bitField0_ |= 0x00000040;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeConnectionInfo(TargetConnectionInfo value) {
      value.getClass();
      if (connectionInfo_ != null &&
          connectionInfo_ != TargetConnectionInfo.getDefaultInstance()) {
        connectionInfo_ =
          TargetConnectionInfo.newBuilder(connectionInfo_).mergeFrom(value).buildPartial();
      } else {
        connectionInfo_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearConnectionInfo() {
      connectionInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static TargetApiEventSummary parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetApiEventSummary parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetApiEventSummary parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TargetApiEventSummary parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetApiEventSummary parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TargetApiEventSummary parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetApiEventSummary parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetApiEventSummary parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TargetApiEventSummary parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetApiEventSummary parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetApiEventSummary parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetApiEventSummary parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetApiEventSummary prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetApiEventSummary();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiStatusEvent_",
              "apiInfo_",
              "sessionInfo_",
              "deviceStateInfo_",
              "commonAccountTransferInfo_",
              "targetAccountTransferInfo_",
              "apiCounters_",
              ApiCounter.class,
              "connectionInfo_",
            };
            // Encoded schema of the message fields, read together with the objects above
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1009" +
                "\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003" +
                "\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b\b\u1009\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TargetApiEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (TargetApiEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<TargetApiEventSummary>(
                        DEFAULT_INSTANCE);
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

    private static final TargetApiEventSummary DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TargetApiEventSummary();
      GeneratedMessageLite.registerDefaultInstance(
        TargetApiEventSummary.class, DEFAULT_INSTANCE);
    }

    public static TargetApiEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TargetApiEventSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<TargetApiEventSummary> PARSER;
    /**
     * Each mutator follows the same order: copyOnWrite(), then the private mutator on the
     * instance, then return this so calls can be chained.
     */
    public static final class Builder
        extends com.google.protobuf.GeneratedMessageLite$Builder<
            SmartSetupLogProto.TargetApiEventSummary,
            SmartSetupLogProto.TargetApiEventSummary.Builder>
        implements SmartSetupLogProto.TargetApiEventSummaryOrBuilder {
      private Builder() {
        // A new Builder starts from DEFAULT_INSTANCE, so every field begins unset and apiCounters
        // begins empty.
        super(DEFAULT_INSTANCE);
      }

      public boolean hasApiStatusEvent() {
        // Reads go straight to the current instance and need no copyOnWrite().
        return instance.hasApiStatusEvent();
      }

      public ApiStatusEvent getApiStatusEvent() {
        return instance.getApiStatusEvent();
      }

      public Builder setApiStatusEvent(ApiStatusEvent value) {
        // copyOnWrite() has to come before each mutation. Without it the change would be written
        // into the instance the Builder started from, which at first is the shared
        // DEFAULT_INSTANCE.
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiStatusEvent(value);
        return this;
      }

      public Builder setApiStatusEvent(ApiStatusEvent.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiStatusEvent(builderForValue.build());
        return this;
      }

      public Builder mergeApiStatusEvent(ApiStatusEvent value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeApiStatusEvent(value);
        return this;
      }

      public Builder clearApiStatusEvent() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiStatusEvent();
        return this;
      }

      public boolean hasApiInfo() {
        return instance.hasApiInfo();
      }

      public ApiInfo getApiInfo() {
        return instance.getApiInfo();
      }

      public Builder setApiInfo(ApiInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiInfo(value);
        return this;
      }

      public Builder setApiInfo(ApiInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiInfo(builderForValue.build());
        return this;
      }

      public Builder mergeApiInfo(ApiInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeApiInfo(value);
        return this;
      }

      public Builder clearApiInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiInfo();
        return this;
      }

      public boolean hasSessionInfo() {
        return instance.hasSessionInfo();
      }

      public SessionInfo getSessionInfo() {
        return instance.getSessionInfo();
      }

      public Builder setSessionInfo(SessionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setSessionInfo(value);
        return this;
      }

      public Builder setSessionInfo(SessionInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setSessionInfo(builderForValue.build());
        return this;
      }

      public Builder mergeSessionInfo(SessionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeSessionInfo(value);
        return this;
      }

      public Builder clearSessionInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearSessionInfo();
        return this;
      }

      public boolean hasDeviceStateInfo() {
        return instance.hasDeviceStateInfo();
      }

      public DeviceStateInfo getDeviceStateInfo() {
        return instance.getDeviceStateInfo();
      }

      public Builder setDeviceStateInfo(DeviceStateInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setDeviceStateInfo(value);
        return this;
      }

      public Builder setDeviceStateInfo(DeviceStateInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setDeviceStateInfo(builderForValue.build());
        return this;
      }

      public Builder mergeDeviceStateInfo(DeviceStateInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeDeviceStateInfo(value);
        return this;
      }

      public Builder clearDeviceStateInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearDeviceStateInfo();
        return this;
      }

      public boolean hasCommonAccountTransferInfo() {
        return instance.hasCommonAccountTransferInfo();
      }

      public CommonAccountTransferInfo getCommonAccountTransferInfo() {
        return instance.getCommonAccountTransferInfo();
      }

      public Builder setCommonAccountTransferInfo(CommonAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setCommonAccountTransferInfo(value);
        return this;
      }

      public Builder setCommonAccountTransferInfo(CommonAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setCommonAccountTransferInfo(builderForValue.build());
        return this;
      }

      public Builder mergeCommonAccountTransferInfo(CommonAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeCommonAccountTransferInfo(value);
        return this;
      }

      public Builder clearCommonAccountTransferInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearCommonAccountTransferInfo();
        return this;
      }

      public boolean hasTargetAccountTransferInfo() {
        return instance.hasTargetAccountTransferInfo();
      }

      public TargetAccountTransferInfo getTargetAccountTransferInfo() {
        return instance.getTargetAccountTransferInfo();
      }

      public Builder setTargetAccountTransferInfo(TargetAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setTargetAccountTransferInfo(value);
        return this;
      }

      public Builder setTargetAccountTransferInfo(TargetAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setTargetAccountTransferInfo(builderForValue.build());
        return this;
      }

      public Builder mergeTargetAccountTransferInfo(TargetAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeTargetAccountTransferInfo(value);
        return this;
      }

      public Builder clearTargetAccountTransferInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearTargetAccountTransferInfo();
        return this;
      }

      public List<SmartSetupLogProto.ApiCounter> getApiCountersList() {
        // The list is wrapped as unmodifiable so callers cannot change the counters except through
        // the Builder's own methods, which call copyOnWrite() first.
        return Collections.unmodifiableList(((TargetApiEventSummary) instance).getApiCountersList());
      }

      public int getApiCountersCount() {
        return instance.getApiCountersCount();
      }

      public SmartSetupLogProto.ApiCounter getApiCounters(int index) {
        return instance.getApiCounters(index);
      }

      public Builder setApiCounters(int index, SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiCounters(index, value);
        return this;
      }

      public Builder setApiCounters(int index, SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiCounters(index, builderForValue.build());
        return this;
      }

      public Builder addApiCounters(SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(value);
        return this;
      }

      public Builder addApiCounters(int index, SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(index, value);
        return this;
      }

      public Builder addApiCounters(SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(builderForValue.build());
        return this;
      }

      public Builder addApiCounters(int index, SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(index, builderForValue.build());
        return this;
      }

      public Builder addAllApiCounters(Iterable<? extends SmartSetupLogProto.ApiCounter> values) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addAllApiCounters(values);
        return this;
      }

      public Builder clearApiCounters() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiCounters();
        return this;
      }

      /**
       * The index must lie within 0 to getApiCountersCount() - 1.
       */
      public Builder removeApiCounters(int index) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).removeApiCounters(index);
        return this;
      }

      public boolean hasConnectionInfo() {
        return instance.hasConnectionInfo();
      }

      public TargetConnectionInfo getConnectionInfo() {
        return instance.getConnectionInfo();
      }

      public Builder setConnectionInfo(TargetConnectionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setConnectionInfo(value);
        return this;
      }

      public Builder setConnectionInfo(TargetConnectionInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setConnectionInfo(builderForValue.build());
        return this;
      }

      public Builder mergeConnectionInfo(TargetConnectionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeConnectionInfo(value);
        return this;
      }

      public Builder clearConnectionInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearConnectionInfo();
        return this;
      }
    }
  }
  /**
   * Read view shared by the message and its builder. For each singular field, the has method is
   * the only reliable presence test.
   */
  public interface SourceApiEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasApiStatusEvent();

    SmartSetupLogProto.ApiStatusEvent getApiStatusEvent();

    boolean hasApiInfo();

    SmartSetupLogProto.ApiInfo getApiInfo();

    boolean hasSessionInfo();

    SmartSetupLogProto.SessionInfo getSessionInfo();

    boolean hasDeviceStateInfo();

    SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo();

    boolean hasCommonAccountTransferInfo();

    SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo();

    boolean hasSourceAccountTransferInfo();

    SmartSetupLogProto.SourceAccountTransferInfo getSourceAccountTransferInfo();

    List<SmartSetupLogProto.ApiCounter> getApiCountersList();

    SmartSetupLogProto.ApiCounter getApiCounters(int index);

    int getApiCountersCount();
  }

  /**
   * Summary message with six optional singular message fields, whose presence is tracked in
   * bitField0_, and a repeated apiCounters field. Its mutators are private.
   */
  public static final class SourceApiEventSummary
      extends GeneratedMessageLite<
          SmartSetupLogProto.SourceApiEventSummary,
          SmartSetupLogProto.SourceApiEventSummary.Builder>
      implements SmartSetupLogProto.SourceApiEventSummaryOrBuilder {
    private static final SmartSetupLogProto.SourceApiEventSummary DEFAULT_INSTANCE;
    /**
     * This is volatile so that a parser stored by one thread is fully visible to other threads.
     */
    private static volatile Parser<SmartSetupLogProto.SourceApiEventSummary> PARSER;

    static {
      SourceApiEventSummary defaultInstance = new SourceApiEventSummary();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering ties the class to its default instance so the protobuf runtime can look it up
      // by class. It runs once, when the class is initialized.
      GeneratedMessageLite.registerDefaultInstance(SourceApiEventSummary.class, DEFAULT_INSTANCE);
    }

    private SourceApiEventSummary() {
      // Starting with the empty protobuf list makes getApiCountersCount() return 0 on a fresh
      // message instead of throwing on a null list.
      apiCounters_ = emptyProtobufList();
    }

    /**
     * Presence bits for the singular message fields: 0x01 apiStatusEvent, 0x02 apiInfo, 0x04
     * sessionInfo, 0x08 deviceStateInfo, 0x10 commonAccountTransferInfo, 0x20
     * sourceAccountTransferInfo. Each set or merge sets only its own bit and each clear removes
     * only its own, so the fields stay independent.
     */
    private int bitField0_;
    /**
     * Field numbers are the tags written on the wire. Changing one makes previously serialized
     * messages decode into the wrong field or skip it.
     */
    public static final int API_STATUS_EVENT_FIELD_NUMBER = 1;
    private ApiStatusEvent apiStatusEvent_;

    public boolean hasApiStatusEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public ApiStatusEvent getApiStatusEvent() {
      // This never returns null; an unset field reads as the default instance. Callers must use
      // hasApiStatusEvent() to tell unset from set-to-default, not a null check.
      return apiStatusEvent_ == null ? ApiStatusEvent.getDefaultInstance() : apiStatusEvent_;
    }

    private void setApiStatusEvent(ApiStatusEvent value) {
      // getClass() acts as the null check. A null value throws NullPointerException here, before
      // the field or its presence bit is touched, so a failed call leaves the message unchanged.
      value.getClass();
      apiStatusEvent_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      // The shared default instance must never be merged into, because every unset field of this
      // type reads as that same object. So newBuilder copies and merges only a distinct existing
      // message; otherwise the incoming value simply becomes the field. buildPartial keeps the
      // merge from failing on required fields that are still unset.
      if (apiStatusEvent_ != null && apiStatusEvent_ != ApiStatusEvent.getDefaultInstance()) {
        apiStatusEvent_ =
            ApiStatusEvent.newBuilder(apiStatusEvent_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        apiStatusEvent_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearApiStatusEvent() {
      // Nulling the reference and dropping the bit together restore the unset state:
      // hasApiStatusEvent() returns false and the getter falls back to the default instance.
      apiStatusEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int API_INFO_FIELD_NUMBER = 2;
    private ApiInfo apiInfo_;

    public boolean hasApiInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public ApiInfo getApiInfo() {
      return apiInfo_ == null ? ApiInfo.getDefaultInstance() : apiInfo_;
    }

    private void setApiInfo(ApiInfo value) {
      value.getClass();
      apiInfo_ = value;
      bitField0_ |= 0x00000002;
    }

    private void mergeApiInfo(ApiInfo value) {
      value.getClass();
      if (apiInfo_ != null && apiInfo_ != ApiInfo.getDefaultInstance()) {
        apiInfo_ =
            ApiInfo.newBuilder(apiInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        apiInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    private void clearApiInfo() {
      apiInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SESSION_INFO_FIELD_NUMBER = 3;
    private SessionInfo sessionInfo_;

    public boolean hasSessionInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public SessionInfo getSessionInfo() {
      return sessionInfo_ == null ? SessionInfo.getDefaultInstance() : sessionInfo_;
    }

    private void setSessionInfo(SessionInfo value) {
      value.getClass();
      sessionInfo_ = value;
      bitField0_ |= 0x00000004;
    }

    private void mergeSessionInfo(SessionInfo value) {
      value.getClass();
      if (sessionInfo_ != null && sessionInfo_ != SessionInfo.getDefaultInstance()) {
        sessionInfo_ =
            SessionInfo.newBuilder(sessionInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        sessionInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    private void clearSessionInfo() {
      sessionInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DEVICE_STATE_INFO_FIELD_NUMBER = 4;
    private DeviceStateInfo deviceStateInfo_;

    public boolean hasDeviceStateInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public DeviceStateInfo getDeviceStateInfo() {
      return deviceStateInfo_ == null ? DeviceStateInfo.getDefaultInstance() : deviceStateInfo_;
    }

    private void setDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      deviceStateInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    private void mergeDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      if (deviceStateInfo_ != null && deviceStateInfo_ != DeviceStateInfo.getDefaultInstance()) {
        deviceStateInfo_ =
            DeviceStateInfo.newBuilder(deviceStateInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        deviceStateInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    private void clearDeviceStateInfo() {
      deviceStateInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int COMMON_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 5;
    private CommonAccountTransferInfo commonAccountTransferInfo_;

    public boolean hasCommonAccountTransferInfo() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    public CommonAccountTransferInfo getCommonAccountTransferInfo() {
      return commonAccountTransferInfo_ == null ? CommonAccountTransferInfo.getDefaultInstance() : commonAccountTransferInfo_;
    }

    private void setCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      commonAccountTransferInfo_ = value;
      bitField0_ |= 0x00000010;
    }

    private void mergeCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      if (commonAccountTransferInfo_ != null && commonAccountTransferInfo_ != CommonAccountTransferInfo.getDefaultInstance()) {
        commonAccountTransferInfo_ =
            CommonAccountTransferInfo.newBuilder(commonAccountTransferInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        commonAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000010;
    }

    private void clearCommonAccountTransferInfo() {
      commonAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int SOURCE_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 6;
    private SourceAccountTransferInfo sourceAccountTransferInfo_;

    public boolean hasSourceAccountTransferInfo() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    public SourceAccountTransferInfo getSourceAccountTransferInfo() {
      return sourceAccountTransferInfo_ == null ? SourceAccountTransferInfo.getDefaultInstance() : sourceAccountTransferInfo_;
    }

    private void setSourceAccountTransferInfo(SourceAccountTransferInfo value) {
      value.getClass();
      sourceAccountTransferInfo_ = value;
      bitField0_ |= 0x00000020;
    }

    private void mergeSourceAccountTransferInfo(SourceAccountTransferInfo value) {
      value.getClass();
      if (sourceAccountTransferInfo_ != null && sourceAccountTransferInfo_ != SourceAccountTransferInfo.getDefaultInstance()) {
        sourceAccountTransferInfo_ =
            SourceAccountTransferInfo.newBuilder(sourceAccountTransferInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        sourceAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    private void clearSourceAccountTransferInfo() {
      sourceAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * The repeated counters use tag 7 and have no presence bit; an empty list is the unset state.
     */
    public static final int API_COUNTERS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal$ProtobufList<SmartSetupLogProto.ApiCounter> apiCounters_;

    /**
     * This returns the field's own list, not a copy.
     */
    public List<SmartSetupLogProto.ApiCounter> getApiCountersList() {
      return apiCounters_;
    }

    public List<? extends SmartSetupLogProto.ApiCounterOrBuilder> getApiCountersOrBuilderList() {
      return apiCounters_;
    }

    public int getApiCountersCount() {
      return apiCounters_.size();
    }

    public SmartSetupLogProto.ApiCounter getApiCounters(int index) {
      // An index outside 0 to getApiCountersCount() - 1 throws IndexOutOfBoundsException.
      return apiCounters_.get(index);
    }

    public SmartSetupLogProto.ApiCounterOrBuilder getApiCountersOrBuilder(
        int index) {
      return apiCounters_.get(index);
    }
    private void ensureApiCountersIsMutable() {
      com.google.protobuf.Internal$ProtobufList<ApiCounter> tmp = apiCounters_;
      if (!tmp.isModifiable()) {
        apiCounters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.set(index, value);
    }
    private void addApiCounters(ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(value);
    }
    private void addApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(index, value);
    }
    private void addAllApiCounters(
        Iterable<? extends ApiCounter> values) {
      ensureApiCountersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, apiCounters_);
    }
    private void clearApiCounters() {
      apiCounters_ = emptyProtobufList();
    }
    private void removeApiCounters(int index) {
      ensureApiCountersIsMutable();
      apiCounters_.remove(index);
    }

    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "apiStatusEvent_",
              "apiInfo_",
              "sessionInfo_",
              "deviceStateInfo_",
              "commonAccountTransferInfo_",
              "sourceAccountTransferInfo_",
              "apiCounters_",
              ApiCounter.class,
            };
            java.lang.String info =
                "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary>(
                        DEFAULT_INSTANCE);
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

    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SourceApiEventSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protocol buffer for summary of the events associated with an API
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary, Builder> implements
        com.google.common.logging.SmartSetupLogProto.SourceApiEventSummaryOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      @java.lang.Override
      public boolean hasApiStatusEvent() {
        return instance.hasApiStatusEvent();
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.ApiStatusEvent getApiStatusEvent() {
        return instance.getApiStatusEvent();
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder setApiStatusEvent(com.google.common.logging.SmartSetupLogProto.ApiStatusEvent value) {
        copyOnWrite();
        instance.setApiStatusEvent(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder setApiStatusEvent(
          com.google.common.logging.SmartSetupLogProto.ApiStatusEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setApiStatusEvent(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder mergeApiStatusEvent(com.google.common.logging.SmartSetupLogProto.ApiStatusEvent value) {
        copyOnWrite();
        instance.mergeApiStatusEvent(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder clearApiStatusEvent() {  copyOnWrite();
        instance.clearApiStatusEvent();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      @java.lang.Override
      public boolean hasApiInfo() {
        return instance.hasApiInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.ApiInfo getApiInfo() {
        return instance.getApiInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder setApiInfo(com.google.common.logging.SmartSetupLogProto.ApiInfo value) {
        copyOnWrite();
        instance.setApiInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder setApiInfo(
          com.google.common.logging.SmartSetupLogProto.ApiInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setApiInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder mergeApiInfo(com.google.common.logging.SmartSetupLogProto.ApiInfo value) {
        copyOnWrite();
        instance.mergeApiInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder clearApiInfo() {  copyOnWrite();
        instance.clearApiInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      @java.lang.Override
      public boolean hasSessionInfo() {
        return instance.hasSessionInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.SessionInfo getSessionInfo() {
        return instance.getSessionInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder setSessionInfo(com.google.common.logging.SmartSetupLogProto.SessionInfo value) {
        copyOnWrite();
        instance.setSessionInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder setSessionInfo(
          com.google.common.logging.SmartSetupLogProto.SessionInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder mergeSessionInfo(com.google.common.logging.SmartSetupLogProto.SessionInfo value) {
        copyOnWrite();
        instance.mergeSessionInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder clearSessionInfo() {  copyOnWrite();
        instance.clearSessionInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      @java.lang.Override
      public boolean hasDeviceStateInfo() {
        return instance.hasDeviceStateInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo() {
        return instance.getDeviceStateInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder setDeviceStateInfo(com.google.common.logging.SmartSetupLogProto.DeviceStateInfo value) {
        copyOnWrite();
        instance.setDeviceStateInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder setDeviceStateInfo(
          com.google.common.logging.SmartSetupLogProto.DeviceStateInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceStateInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder mergeDeviceStateInfo(com.google.common.logging.SmartSetupLogProto.DeviceStateInfo value) {
        copyOnWrite();
        instance.mergeDeviceStateInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder clearDeviceStateInfo() {  copyOnWrite();
        instance.clearDeviceStateInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      @java.lang.Override
      public boolean hasCommonAccountTransferInfo() {
        return instance.hasCommonAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo() {
        return instance.getCommonAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder setCommonAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo value) {
        copyOnWrite();
        instance.setCommonAccountTransferInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder setCommonAccountTransferInfo(
          com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonAccountTransferInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder mergeCommonAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo value) {
        copyOnWrite();
        instance.mergeCommonAccountTransferInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder clearCommonAccountTransferInfo() {  copyOnWrite();
        instance.clearCommonAccountTransferInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      @java.lang.Override
      public boolean hasSourceAccountTransferInfo() {
        return instance.hasSourceAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo getSourceAccountTransferInfo() {
        return instance.getSourceAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder setSourceAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo value) {
        copyOnWrite();
        instance.setSourceAccountTransferInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder setSourceAccountTransferInfo(
          com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceAccountTransferInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder mergeSourceAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo value) {
        copyOnWrite();
        instance.mergeSourceAccountTransferInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder clearSourceAccountTransferInfo() {  copyOnWrite();
        instance.clearSourceAccountTransferInfo();
        return this;
      }

      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public java.util.List<ApiCounter> getApiCountersList() {
        return java.util.Collections.unmodifiableList(
            instance.getApiCountersList());
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public int getApiCountersCount() {
        return instance.getApiCountersCount();
      }/**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public ApiCounter getApiCounters(int index) {
        return instance.getApiCounters(index);
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder setApiCounters(
          int index, ApiCounter value) {
        copyOnWrite();
        instance.setApiCounters(index, value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder setApiCounters(
          int index, ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.setApiCounters(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(ApiCounter value) {
        copyOnWrite();
        instance.addApiCounters(value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          int index, ApiCounter value) {
        copyOnWrite();
        instance.addApiCounters(index, value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCounters(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          int index, ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCounters(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addAllApiCounters(
          Iterable<? extends ApiCounter> values) {
        copyOnWrite();
        instance.addAllApiCounters(values);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder clearApiCounters() {
        copyOnWrite();
        instance.clearApiCounters();
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder removeApiCounters(int index) {
        copyOnWrite();
        instance.removeApiCounters(index);
        return this;
      }
    }
  }
  public interface TargetAccountTransferInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasNumberOfAccountsToAdd();
    int getNumberOfAccountsToAdd();

    boolean hasNumberOfAccountsAddedNoPwd();
    int getNumberOfAccountsAddedNoPwd();

    boolean hasNumberOfAccountsToChallenge();
    int getNumberOfAccountsToChallenge();

    boolean hasAuthenticatorImportInfo();
    TargetAccountTransferInfo.AuthenticatorImportInfo getAuthenticatorImportInfo();

    java.util.List<TargetAccountTransferInfo.AccountError>
        getAccountErrorsList();
    TargetAccountTransferInfo.AccountError getAccountErrors(int index);
    int getAccountErrorsCount();

    boolean hasNumberOfAccountsAddedWithSourceChallenge();
    int getNumberOfAccountsAddedWithSourceChallenge();
  }

  public static final class ApiCounter extends GeneratedMessageLite<
      ApiCounter, ApiCounter.Builder> implements ApiCounterOrBuilder {
    private ApiCounter() {
    }
    public enum ApiTag
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN_API_NAME = 0;</code>
       */
      UNKNOWN_API_NAME(0),
      /**
       * <code>START_SCAN = 1;</code>
       */
      START_SCAN(1),
      /**
       * <code>STOP_SCAN = 2;</code>
       */
      STOP_SCAN(2),
      /**
       * <code>CONNECT = 3;</code>
       */
      CONNECT(3),
      /**
       * <code>BOOTSTRAP = 4;</code>
       */
      BOOTSTRAP(4),
      /**
       * <code>CONTINUE_WITH_PIN = 5;</code>
       */
      CONTINUE_WITH_PIN(5),
      /**
       * <code>DISCONNECT = 6;</code>
       */
      DISCONNECT(6),
      /**
       * <code>RESUME_BOOTSTRAP = 7;</code>
       */
      RESUME_BOOTSTRAP(7),
      /**
       * <code>UPDATE_BOOTSTRAP_CONFIGURATION = 8;</code>
       */
      UPDATE_BOOTSTRAP_CONFIGURATION(8),
      /**
       * <code>GET_BOOTSTRAPPABLE_ACCOUNTS = 9;</code>
       */
      GET_BOOTSTRAPPABLE_ACCOUNTS(9),
      /**
       * <code>ENABLE_TARGET_MODE = 10;</code>
       */
      ENABLE_TARGET_MODE(10),
      /**
       * <code>DISABLE_TARGET_MODE = 11;</code>
       */
      DISABLE_TARGET_MODE(11),
      /**
       * <code>GET_ADVERTISED_DEVICE_NAME = 12;</code>
       */
      GET_ADVERTISED_DEVICE_NAME(12),
      /**
       * <code>GET_PIN = 13;</code>
       */
      GET_PIN(13),
      /**
       * <code>START_DIRECT_TRANSFER = 14;</code>
       */
      START_DIRECT_TRANSFER(14),
      /**
       * <code>ABORT_DIRECT_TRANSFER = 15;</code>
       */
      ABORT_DIRECT_TRANSFER(15),
      /**
       * <code>GET_CAPABILITIES = 16;</code>
       */
      GET_CAPABILITIES(16),
      /**
       * <code>START_TRANSFER = 17;</code>
       */
      START_TRANSFER(17),
      /**
       * <code>DELIVER_DATA = 18;</code>
       */
      DELIVER_DATA(18),
      /**
       * <code>STOP_TRANSFER = 19;</code>
       */
      STOP_TRANSFER(19),
      /**
       * <code>CONNECT2 = 20;</code>
       */
      CONNECT2(20),
      /**
       * <code>GET_ESIM_ACTIVATION_INFO = 21;</code>
       */
      GET_ESIM_ACTIVATION_INFO(21),
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO = 22;</code>
       */
      GET_MANAGED_ACCOUNT_SETUP_INFO(22),
      ;

      /**
       * <code>UNKNOWN_API_NAME = 0;</code>
       */
      public static final int UNKNOWN_API_NAME_VALUE = 0;
      /**
       * <code>START_SCAN = 1;</code>
       */
      public static final int START_SCAN_VALUE = 1;
      /**
       * <code>STOP_SCAN = 2;</code>
       */
      public static final int STOP_SCAN_VALUE = 2;
      /**
       * <code>CONNECT = 3;</code>
       */
      public static final int CONNECT_VALUE = 3;
      /**
       * <code>BOOTSTRAP = 4;</code>
       */
      public static final int BOOTSTRAP_VALUE = 4;
      /**
       * <code>CONTINUE_WITH_PIN = 5;</code>
       */
      public static final int CONTINUE_WITH_PIN_VALUE = 5;
      /**
       * <code>DISCONNECT = 6;</code>
       */
      public static final int DISCONNECT_VALUE = 6;
      /**
       * <code>RESUME_BOOTSTRAP = 7;</code>
       */
      public static final int RESUME_BOOTSTRAP_VALUE = 7;
      /**
       * <code>UPDATE_BOOTSTRAP_CONFIGURATION = 8;</code>
       */
      public static final int UPDATE_BOOTSTRAP_CONFIGURATION_VALUE = 8;
      /**
       * <code>GET_BOOTSTRAPPABLE_ACCOUNTS = 9;</code>
       */
      public static final int GET_BOOTSTRAPPABLE_ACCOUNTS_VALUE = 9;
      /**
       * <code>ENABLE_TARGET_MODE = 10;</code>
       */
      public static final int ENABLE_TARGET_MODE_VALUE = 10;
      /**
       * <code>DISABLE_TARGET_MODE = 11;</code>
       */
      public static final int DISABLE_TARGET_MODE_VALUE = 11;
      /**
       * <code>GET_ADVERTISED_DEVICE_NAME = 12;</code>
       */
      public static final int GET_ADVERTISED_DEVICE_NAME_VALUE = 12;
      /**
       * <code>GET_PIN = 13;</code>
       */
      public static final int GET_PIN_VALUE = 13;
      /**
       * <code>START_DIRECT_TRANSFER = 14;</code>
       */
      public static final int START_DIRECT_TRANSFER_VALUE = 14;
      /**
       * <code>ABORT_DIRECT_TRANSFER = 15;</code>
       */
      public static final int ABORT_DIRECT_TRANSFER_VALUE = 15;
      /**
       * <code>GET_CAPABILITIES = 16;</code>
       */
      public static final int GET_CAPABILITIES_VALUE = 16;
      /**
       * <code>START_TRANSFER = 17;</code>
       */
      public static final int START_TRANSFER_VALUE = 17;
      /**
       * <code>DELIVER_DATA = 18;</code>
       */
      public static final int DELIVER_DATA_VALUE = 18;
      /**
       * <code>STOP_TRANSFER = 19;</code>
       */
      public static final int STOP_TRANSFER_VALUE = 19;
      /**
       * <code>CONNECT2 = 20;</code>
       */
      public static final int CONNECT2_VALUE = 20;
      /**
       * <code>GET_ESIM_ACTIVATION_INFO = 21;</code>
       */
      public static final int GET_ESIM_ACTIVATION_INFO_VALUE = 21;
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO = 22;</code>
       */
      public static final int GET_MANAGED_ACCOUNT_SETUP_INFO_VALUE = 22;


      @Override
      public final int getNumber() {
        return value;
      }

      public static ApiTag forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_API_NAME;
          case 1: return START_SCAN;
          case 2: return STOP_SCAN;
          case 3: return CONNECT;
          case 4: return BOOTSTRAP;
          case 5: return CONTINUE_WITH_PIN;
          case 6: return DISCONNECT;
          case 7: return RESUME_BOOTSTRAP;
          case 8: return UPDATE_BOOTSTRAP_CONFIGURATION;
          case 9: return GET_BOOTSTRAPPABLE_ACCOUNTS;
          case 10: return ENABLE_TARGET_MODE;
          case 11: return DISABLE_TARGET_MODE;
          case 12: return GET_ADVERTISED_DEVICE_NAME;
          case 13: return GET_PIN;
          case 14: return START_DIRECT_TRANSFER;
          case 15: return ABORT_DIRECT_TRANSFER;
          case 16: return GET_CAPABILITIES;
          case 17: return START_TRANSFER;
          case 18: return DELIVER_DATA;
          case 19: return STOP_TRANSFER;
          case 20: return CONNECT2;
          case 21: return GET_ESIM_ACTIVATION_INFO;
          case 22: return GET_MANAGED_ACCOUNT_SETUP_INFO;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ApiTag>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ApiTag> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ApiTag>() {
              @Override
              public ApiTag findValueByNumber(int number) {
                return ApiTag.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return ApiTagVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class ApiTagVerifier implements
               com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
              new ApiTagVerifier();
          @Override
          public boolean isInRange(int number) {
            return ApiTag.forNumber(number) != null;
          }
        };

      private final int value;

      private ApiTag(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int API_TAG_FIELD_NUMBER = 1;
    private int apiTag_;
    @Override
    public boolean hasApiTag() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ApiTag getApiTag() {
      ApiTag result = ApiTag.forNumber(apiTag_);
      return result == null ? ApiTag.UNKNOWN_API_NAME : result;
    }
    private void setApiTag(ApiTag value) {
      apiTag_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearApiTag() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiTag_ = 0;
    }

    public static final int COUNTER_FIELD_NUMBER = 2;
    private int counter_;
    @Override
    public boolean hasCounter() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getCounter() {
      return counter_;
    }
    private void setCounter(int value) {
      bitField0_ |= 0x00000002;
      counter_ = value;
    }
    private void clearCounter() {
      bitField0_ = (bitField0_ & ~0x00000002);
      counter_ = 0;
    }

    public static ApiCounter parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCounter parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ApiCounter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          ApiCounter, Builder> implements
        ApiCounterOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasApiTag() {
        return instance.hasApiTag();
      }
      @Override
      public ApiTag getApiTag() {
        return instance.getApiTag();
      }
      public Builder setApiTag(ApiTag value) {
        copyOnWrite();
        instance.setApiTag(value);
        return this;
      }
      public Builder clearApiTag() {
        copyOnWrite();
        instance.clearApiTag();
        return this;
      }

      /**
       * <code>optional int32 counter = 2;</code>
       */
      @Override
      public boolean hasCounter() {
        return instance.hasCounter();
      }
      /**
       * <code>optional int32 counter = 2;</code>
       */
      @Override
      public int getCounter() {
        return instance.getCounter();
      }
      /**
       * <code>optional int32 counter = 2;</code>
       * @param value The counter to set.
       * @return This builder for chaining.
       */
      public Builder setCounter(int value) {
        copyOnWrite();
        instance.setCounter(value);
        return this;
      }
      /**
       * <code>optional int32 counter = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCounter() {
        copyOnWrite();
        instance.clearCounter();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApiCounter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiTag_",
              ApiTag.internalGetVerifier(),
              "counter_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002"
                + "\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ApiCounter> parser = PARSER;
          if (parser == null) {
            synchronized (ApiCounter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<ApiCounter>(
                        DEFAULT_INSTANCE);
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


    private static final ApiCounter DEFAULT_INSTANCE;
    static {
      ApiCounter defaultInstance = new ApiCounter();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ApiCounter.class, defaultInstance);
    }

    public static ApiCounter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApiCounter> PARSER;

    public static com.google.protobuf.Parser<ApiCounter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class TargetAccountTransferInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TargetAccountTransferInfo, TargetAccountTransferInfo.Builder> implements
      TargetAccountTransferInfoOrBuilder {
    private TargetAccountTransferInfo() {
      authenticatorImportInfo_ = null;
      accountErrors_ = emptyProtobufList();
    }
    public interface AccountErrorOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasStatusCode();
      int getStatusCode();
    }

    private int bitField0_;
    public static final int NUMBER_OF_ACCOUNTS_TO_ADD_FIELD_NUMBER = 1;
    private int numberOfAccountsToAdd_;
    @Override
    public boolean hasNumberOfAccountsToAdd() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getNumberOfAccountsToAdd() {
      return numberOfAccountsToAdd_;
    }
    private void setNumberOfAccountsToAdd(int value) {
      bitField0_ |= 0x00000001;
      numberOfAccountsToAdd_ = value;
    }
    private void clearNumberOfAccountsToAdd() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numberOfAccountsToAdd_ = 0;
    }

    public static final int NUMBER_OF_ACCOUNTS_ADDED_NO_PWD_FIELD_NUMBER = 2;
    private int numberOfAccountsAddedNoPwd_;
    @Override
    public boolean hasNumberOfAccountsAddedNoPwd() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getNumberOfAccountsAddedNoPwd() {
      return numberOfAccountsAddedNoPwd_;
    }
    private void setNumberOfAccountsAddedNoPwd(int value) {
      bitField0_ |= 0x00000002;
      numberOfAccountsAddedNoPwd_ = value;
    }
    private void clearNumberOfAccountsAddedNoPwd() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numberOfAccountsAddedNoPwd_ = 0;
    }

    public static final int NUMBER_OF_ACCOUNTS_TO_CHALLENGE_FIELD_NUMBER = 3;
    private int numberOfAccountsToChallenge_;
    @Override
    public boolean hasNumberOfAccountsToChallenge() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getNumberOfAccountsToChallenge() {
      return numberOfAccountsToChallenge_;
    }
    private void setNumberOfAccountsToChallenge(int value) {
      bitField0_ |= 0x00000004;
      numberOfAccountsToChallenge_ = value;
    }
    private void clearNumberOfAccountsToChallenge() {
      bitField0_ = (bitField0_ & ~0x00000004);
      numberOfAccountsToChallenge_ = 0;
    }

    public static final int AUTHENTICATOR_IMPORT_INFO_FIELD_NUMBER = 4;
    private AuthenticatorImportInfo authenticatorImportInfo_;
    @Override
    public boolean hasAuthenticatorImportInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public AuthenticatorImportInfo getAuthenticatorImportInfo() {
      AuthenticatorImportInfo authenticatorImportInfo_ = this.authenticatorImportInfo_;
      return authenticatorImportInfo_ == null ? AuthenticatorImportInfo.getDefaultInstance()
          : authenticatorImportInfo_;
    }
    private void setAuthenticatorImportInfo(AuthenticatorImportInfo value) {
      value.getClass();
      authenticatorImportInfo_ = value;
      bitField0_ |= 0x00000008;
    }
    private void mergeAuthenticatorImportInfo(AuthenticatorImportInfo value) {
      value.getClass();
      AuthenticatorImportInfo authenticatorImportInfo_ = this.authenticatorImportInfo_;
      if (authenticatorImportInfo_ != null
          && authenticatorImportInfo_ != AuthenticatorImportInfo.getDefaultInstance()) {
        this.authenticatorImportInfo_ = AuthenticatorImportInfo.newBuilder(this.authenticatorImportInfo_)
            .mergeFrom(value).buildPartial();
      } else {
        this.authenticatorImportInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearAuthenticatorImportInfo() {
      authenticatorImportInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int ACCOUNT_ERRORS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal$ProtobufList<AccountError> accountErrors_;
    @Override
    public List<AccountError> getAccountErrorsList() {
      return accountErrors_;
    }
    public List<? extends AccountErrorOrBuilder> getAccountErrorsOrBuilderList() {
      return accountErrors_;
    }
    @Override
    public int getAccountErrorsCount() {
      return accountErrors_.size();
    }
    @Override
    public AccountError getAccountErrors(int index) {
      return accountErrors_.get(index);
    }
    public AccountErrorOrBuilder getAccountErrorsOrBuilder(int index) {
      return accountErrors_.get(index);
    }
    private void ensureAccountErrorsIsMutable() {
      com.google.protobuf.Internal$ProtobufList<AccountError> tmp = accountErrors_;
      if (!tmp.isModifiable()) {
        accountErrors_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setAccountErrors(int index, AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.set(index, value);
    }
    private void addAccountErrors(AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.add(value);
    }
    private void addAccountErrors(int index, AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.add(index, value);
    }
    private void addAllAccountErrors(Iterable<? extends AccountError> values) {
      ensureAccountErrorsIsMutable();
      AbstractMessageLite.addAll(values, accountErrors_);
    }
    private void clearAccountErrors() {
      accountErrors_ = emptyProtobufList();
    }
    private void removeAccountErrors(int index) {
      ensureAccountErrorsIsMutable();
      accountErrors_.remove(index);
    }

    public static final int NUMBER_OF_ACCOUNTS_ADDED_WITH_SOURCE_CHALLENGE_FIELD_NUMBER = 6;
    private int numberOfAccountsAddedWithSourceChallenge_;
    @Override
    public boolean hasNumberOfAccountsAddedWithSourceChallenge() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getNumberOfAccountsAddedWithSourceChallenge() {
      return numberOfAccountsAddedWithSourceChallenge_;
    }
    private void setNumberOfAccountsAddedWithSourceChallenge(int value) {
      bitField0_ |= 0x00000010;
      numberOfAccountsAddedWithSourceChallenge_ = value;
    }
    private void clearNumberOfAccountsAddedWithSourceChallenge() {
      bitField0_ = (bitField0_ & ~0x00000010);
      numberOfAccountsAddedWithSourceChallenge_ = 0;
    }

    public static TargetAccountTransferInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetAccountTransferInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    private static final TargetAccountTransferInfo DEFAULT_INSTANCE;
    static {
      TargetAccountTransferInfo defaultInstance = new TargetAccountTransferInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TargetAccountTransferInfo.class, defaultInstance);
    }

    private static volatile Parser<TargetAccountTransferInfo> PARSER;
    public static final class AccountError extends
        GeneratedMessageLite<
            AccountError, AccountError.Builder> implements
        AccountErrorOrBuilder {
      private AccountError() {
      }
      private int bitField0_;
      public static final int STATUS_CODE_FIELD_NUMBER = 1;
      private int statusCode_;
      @Override

      public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override

      public int getStatusCode() {
        return statusCode_;
      }
      private void setStatusCode(int value) {
        bitField0_ |= 0x00000001;
        statusCode_ = value;
      }
      private void clearStatusCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        statusCode_ = 0;
      }

      public static AccountError parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AccountError parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AccountError parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(AccountError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
              AccountError, Builder> implements
          AccountErrorOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override

        public boolean hasStatusCode() {
          return instance.hasStatusCode();
        }
        @Override

        public int getStatusCode() {
          return instance.getStatusCode();
        }
        public Builder setStatusCode(int value) {
          copyOnWrite();
          instance.setStatusCode(value);
          return this;
        }
        public Builder clearStatusCode() {
          copyOnWrite();
          instance.clearStatusCode();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AccountError();
          }
          case NEW_BUILDER: {
            return new AccountError.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "statusCode_",
              };
              // Encoded schema of the message fields
              String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<AccountError> parser = PARSER;
            if (parser == null) {
              synchronized (AccountError.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<AccountError>(
                          DEFAULT_INSTANCE);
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


      private static final AccountError DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new AccountError();
        GeneratedMessageLite.registerDefaultInstance(
          AccountError.class, DEFAULT_INSTANCE);
      }

      public static AccountError getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<AccountError> PARSER;

      public static Parser<AccountError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static TargetAccountTransferInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetAccountTransferInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetAccountTransferInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          TargetAccountTransferInfo, Builder> implements
        TargetAccountTransferInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override

      public boolean hasNumberOfAccountsToAdd() {
        return instance.hasNumberOfAccountsToAdd();
      }
      @Override

      public int getNumberOfAccountsToAdd() {
        return instance.getNumberOfAccountsToAdd();
      }
      public Builder setNumberOfAccountsToAdd(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsToAdd(value);
        return this;
      }
      public Builder clearNumberOfAccountsToAdd() {
        copyOnWrite();
        instance.clearNumberOfAccountsToAdd();
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsAddedNoPwd() {
        return instance.hasNumberOfAccountsAddedNoPwd();
      }
      @Override

      public int getNumberOfAccountsAddedNoPwd() {
        return instance.getNumberOfAccountsAddedNoPwd();
      }
      public Builder setNumberOfAccountsAddedNoPwd(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsAddedNoPwd(value);
        return this;
      }
      public Builder clearNumberOfAccountsAddedNoPwd() {
        copyOnWrite();
        instance.clearNumberOfAccountsAddedNoPwd();
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsToChallenge() {
        return instance.hasNumberOfAccountsToChallenge();
      }
      @Override

      public int getNumberOfAccountsToChallenge() {
        return instance.getNumberOfAccountsToChallenge();
      }
      public Builder setNumberOfAccountsToChallenge(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsToChallenge(value);
        return this;
      }
      public Builder clearNumberOfAccountsToChallenge() {
        copyOnWrite();
        instance.clearNumberOfAccountsToChallenge();
        return this;
      }

      @Override

      public boolean hasAuthenticatorImportInfo() {
        return instance.hasAuthenticatorImportInfo();
      }
      @Override

      public AuthenticatorImportInfo getAuthenticatorImportInfo() {
        return instance.getAuthenticatorImportInfo();
      }
      public Builder setAuthenticatorImportInfo(AuthenticatorImportInfo value) {
        copyOnWrite();
        instance.setAuthenticatorImportInfo(value);
        return this;
        }
      public Builder setAuthenticatorImportInfo(
          AuthenticatorImportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthenticatorImportInfo(builderForValue.build());
        return this;
      }
      public Builder mergeAuthenticatorImportInfo(AuthenticatorImportInfo value) {
        copyOnWrite();
        instance.mergeAuthenticatorImportInfo(value);
        return this;
      }
      public Builder clearAuthenticatorImportInfo() {  copyOnWrite();
        instance.clearAuthenticatorImportInfo();
        return this;
      }

      @Override

      public List<AccountError> getAccountErrorsList() {
        return Collections.unmodifiableList(
            instance.getAccountErrorsList());
      }
      @Override

      public int getAccountErrorsCount() {
        return instance.getAccountErrorsCount();
      }
      @Override

      public AccountError getAccountErrors(int index) {
        return instance.getAccountErrors(index);
      }
      public Builder setAccountErrors(
          int index, AccountError value) {
        copyOnWrite();
        instance.setAccountErrors(index, value);
        return this;
      }
      public Builder setAccountErrors(
          int index, AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.setAccountErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addAccountErrors(AccountError value) {
        copyOnWrite();
        instance.addAccountErrors(value);
        return this;
      }
      public Builder addAccountErrors(
          int index, AccountError value) {
        copyOnWrite();
        instance.addAccountErrors(index, value);
        return this;
      }
      public Builder addAccountErrors(
          AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.addAccountErrors(builderForValue.build());
        return this;
      }
      public Builder addAccountErrors(
          int index, AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.addAccountErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllAccountErrors(
          Iterable<? extends AccountError> values) {
        copyOnWrite();
        instance.addAllAccountErrors(values);
        return this;
      }
      public Builder clearAccountErrors() {
        copyOnWrite();
        instance.clearAccountErrors();
        return this;
      }
      public Builder removeAccountErrors(int index) {
        copyOnWrite();
        instance.removeAccountErrors(index);
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsAddedWithSourceChallenge() {
        return instance.hasNumberOfAccountsAddedWithSourceChallenge();
      }
      @Override

      public int getNumberOfAccountsAddedWithSourceChallenge() {
        return instance.getNumberOfAccountsAddedWithSourceChallenge();
      }
      public Builder setNumberOfAccountsAddedWithSourceChallenge(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsAddedWithSourceChallenge(value);
        return this;
      }
      public Builder clearNumberOfAccountsAddedWithSourceChallenge() {
        copyOnWrite();
        instance.clearNumberOfAccountsAddedWithSourceChallenge();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetAccountTransferInfo();
        }
        case NEW_BUILDER: {
          return new TargetAccountTransferInfo.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "numberOfAccountsToAdd_",
              "numberOfAccountsAddedNoPwd_",
              "numberOfAccountsToChallenge_",
              "authenticatorImportInfo_",
              "accountErrors_",
              AccountError.class,
              "numberOfAccountsAddedWithSourceChallenge_",
            };
            // Encoded schema of the message fields
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001"
                + "\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u001b\u0006\u1004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TargetAccountTransferInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TargetAccountTransferInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<TargetAccountTransferInfo>(
                        DEFAULT_INSTANCE);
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

    public static TargetAccountTransferInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TargetAccountTransferInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static final class AuthenticatorImportInfo extends
        com.google.protobuf.GeneratedMessageLite<
                AuthenticatorImportInfo, AuthenticatorImportInfo.Builder> implements
        AuthenticatorImportInfoOrBuilder {
      public static final int NUMBER_OF_AUTHENTICATORS_RECEIVED_FIELD_NUMBER = 1;
      public static final int NUMBER_OF_AUTHENTICATORS_SUCCESSFUL_FIELD_NUMBER = 2;
      public static final int NUMBER_OF_AUTHENTICATORS_ESCROWED_FIELD_NUMBER = 3;
      public static final int NUMBER_OF_AUTHENTICATORS_FAILED_FIELD_NUMBER = 4;
      private static volatile Parser<AuthenticatorImportInfo> PARSER;
      private static final AuthenticatorImportInfo DEFAULT_INSTANCE;
      private int bitField0_;
      private int numberOfAuthenticatorsEscrowed_;
      private int numberOfAuthenticatorsFailed_;
      private int numberOfAuthenticatorsReceived_;
      private int numberOfAuthenticatorsSuccessful_;

      static {
        AuthenticatorImportInfo defaultInstance = new AuthenticatorImportInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthenticatorImportInfo.class, DEFAULT_INSTANCE);
      }

      private AuthenticatorImportInfo() {
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsReceived() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsReceived() {
        return numberOfAuthenticatorsReceived_;
      }

      private void setNumberOfAuthenticatorsReceived(int value) {
        bitField0_ |= 0x00000001;
        numberOfAuthenticatorsReceived_ = value;
      }

      private void clearNumberOfAuthenticatorsReceived() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfAuthenticatorsReceived_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsSuccessful() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsSuccessful() {
        return numberOfAuthenticatorsSuccessful_;
      }

      private void setNumberOfAuthenticatorsSuccessful(int value) {
        bitField0_ |= 0x00000002;
        numberOfAuthenticatorsSuccessful_ = value;
      }

      private void clearNumberOfAuthenticatorsSuccessful() {
        bitField0_ = (bitField0_ & ~0x00000002);
        numberOfAuthenticatorsSuccessful_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsEscrowed() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsEscrowed() {
        return numberOfAuthenticatorsEscrowed_;
      }

      private void setNumberOfAuthenticatorsEscrowed(int value) {
        bitField0_ |= 0x00000004;
        numberOfAuthenticatorsEscrowed_ = value;
      }

      private void clearNumberOfAuthenticatorsEscrowed() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numberOfAuthenticatorsEscrowed_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsFailed() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsFailed() {
        return numberOfAuthenticatorsFailed_;
      }

      private void setNumberOfAuthenticatorsFailed(int value) {
        bitField0_ |= 0x00000008;
        numberOfAuthenticatorsFailed_ = value;
      }

      private void clearNumberOfAuthenticatorsFailed() {
        bitField0_ = (bitField0_ & ~0x00000008);
        numberOfAuthenticatorsFailed_ = 0;
      }

      public static AuthenticatorImportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo.Builder newBuilder() {
        return (AuthenticatorImportInfo.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static AuthenticatorImportInfo.Builder newBuilder(AuthenticatorImportInfo prototype) {
        return (AuthenticatorImportInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new AuthenticatorImportInfo();
          case NEW_BUILDER:
            return new AuthenticatorImportInfo.Builder();
          case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = {"bitField0_", "numberOfAuthenticatorsReceived_",
                "numberOfAuthenticatorsSuccessful_", "numberOfAuthenticatorsEscrowed_",
                "numberOfAuthenticatorsFailed_"};
            // Encoded field layout read by the lite runtime.
            java.lang.String info = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<AuthenticatorImportInfo> parser = PARSER;
            if (parser == null) {
              synchronized (AuthenticatorImportInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static AuthenticatorImportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<AuthenticatorImportInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
                  AuthenticatorImportInfo, AuthenticatorImportInfo.Builder> implements
          AuthenticatorImportInfoOrBuilder {
        private Builder() {
          super(AuthenticatorImportInfo.DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsReceived() {
          return instance.hasNumberOfAuthenticatorsReceived();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsReceived() {
          return instance.getNumberOfAuthenticatorsReceived();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsReceived(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsReceived(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsReceived() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsReceived();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsSuccessful() {
          return instance.hasNumberOfAuthenticatorsSuccessful();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsSuccessful() {
          return instance.getNumberOfAuthenticatorsSuccessful();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsSuccessful(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsSuccessful(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsSuccessful() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsSuccessful();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsEscrowed() {
          return instance.hasNumberOfAuthenticatorsEscrowed();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsEscrowed() {
          return instance.getNumberOfAuthenticatorsEscrowed();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsEscrowed(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsEscrowed(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsEscrowed() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsEscrowed();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsFailed() {
          return instance.hasNumberOfAuthenticatorsFailed();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsFailed() {
          return instance.getNumberOfAuthenticatorsFailed();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsFailed(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsFailed(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsFailed() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsFailed();
          return this;
        }
      }
    }

    public interface AuthenticatorImportInfoOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasNumberOfAuthenticatorsReceived();

      int getNumberOfAuthenticatorsReceived();

      boolean hasNumberOfAuthenticatorsSuccessful();

      int getNumberOfAuthenticatorsSuccessful();

      boolean hasNumberOfAuthenticatorsEscrowed();

      int getNumberOfAuthenticatorsEscrowed();

      boolean hasNumberOfAuthenticatorsFailed();

      int getNumberOfAuthenticatorsFailed();
    }
  }
  public interface SourceAccountTransferInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasNumberOfAccountsAvailable();

    int getNumberOfAccountsAvailable();

    boolean hasNumberOfAccountsToBootstrap();

    int getNumberOfAccountsToBootstrap();

    boolean hasBackupAccountSent();

    boolean getBackupAccountSent();

    boolean hasAuthenticatorExportInfo();

    com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo.AuthenticatorExportInfo getAuthenticatorExportInfo();

    boolean hasManagedAccountStatusCode();

    int getManagedAccountStatusCode();
  }

  public static final class SourceAccountTransferInfo extends
      com.google.protobuf.GeneratedMessageLite<
              SourceAccountTransferInfo, SourceAccountTransferInfo.Builder> implements
      SourceAccountTransferInfoOrBuilder {
    public static final int AUTHENTICATOR_EXPORT_INFO_FIELD_NUMBER = 4;
    public static final int BACKUP_ACCOUNT_SENT_FIELD_NUMBER = 3;
    public static final int MANAGED_ACCOUNT_STATUS_CODE_FIELD_NUMBER = 5;
    public static final int NUMBER_OF_ACCOUNTS_AVAILABLE_FIELD_NUMBER = 1;
    public static final int NUMBER_OF_ACCOUNTS_TO_BOOTSTRAP_FIELD_NUMBER = 2;
    private static volatile Parser<SourceAccountTransferInfo> PARSER;
    private static final SourceAccountTransferInfo DEFAULT_INSTANCE;
    private AuthenticatorExportInfo authenticatorExportInfo_;
    private boolean backupAccountSent_;
    private int bitField0_;
    private int managedAccountStatusCode_;
    private int numberOfAccountsAvailable_;
    private int numberOfAccountsToBootstrap_;

    static {
      SourceAccountTransferInfo defaultInstance = new SourceAccountTransferInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SourceAccountTransferInfo.class, DEFAULT_INSTANCE);
    }

    private SourceAccountTransferInfo() {
    }

    @java.lang.Override
    public boolean hasNumberOfAccountsAvailable() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public int getNumberOfAccountsAvailable() {
      return numberOfAccountsAvailable_;
    }

    private void setNumberOfAccountsAvailable(int value) {
      bitField0_ |= 0x00000001;
      numberOfAccountsAvailable_ = value;
    }

    private void clearNumberOfAccountsAvailable() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numberOfAccountsAvailable_ = 0;
    }

    @java.lang.Override
    public boolean hasNumberOfAccountsToBootstrap() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public int getNumberOfAccountsToBootstrap() {
      return numberOfAccountsToBootstrap_;
    }

    private void setNumberOfAccountsToBootstrap(int value) {
      bitField0_ |= 0x00000002;
      numberOfAccountsToBootstrap_ = value;
    }

    private void clearNumberOfAccountsToBootstrap() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numberOfAccountsToBootstrap_ = 0;
    }

    @java.lang.Override
    public boolean hasBackupAccountSent() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public boolean getBackupAccountSent() {
      return backupAccountSent_;
    }

    private void setBackupAccountSent(boolean value) {
      bitField0_ |= 0x00000004;
      backupAccountSent_ = value;
    }

    private void clearBackupAccountSent() {
      bitField0_ = (bitField0_ & ~0x00000004);
      backupAccountSent_ = false;
    }

    @java.lang.Override
    public boolean hasAuthenticatorExportInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public AuthenticatorExportInfo getAuthenticatorExportInfo() {
      AuthenticatorExportInfo authenticatorExportInfo_ = this.authenticatorExportInfo_;
      return authenticatorExportInfo_ == null ? AuthenticatorExportInfo.getDefaultInstance()
          : authenticatorExportInfo_;
    }

    private void setAuthenticatorExportInfo(AuthenticatorExportInfo value) {
      value.getClass();
      authenticatorExportInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    private void mergeAuthenticatorExportInfo(AuthenticatorExportInfo value) {
      value.getClass();
      AuthenticatorExportInfo authenticatorExportInfo_ = this.authenticatorExportInfo_;
      if (authenticatorExportInfo_ != null
          && authenticatorExportInfo_ != AuthenticatorExportInfo.getDefaultInstance()) {
        this.authenticatorExportInfo_ = AuthenticatorExportInfo.newBuilder(this.authenticatorExportInfo_)
            .mergeFrom(value).buildPartial();
      } else {
        this.authenticatorExportInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    private void clearAuthenticatorExportInfo() {
      authenticatorExportInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    @java.lang.Override
    public boolean hasManagedAccountStatusCode() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @java.lang.Override
    public int getManagedAccountStatusCode() {
      return managedAccountStatusCode_;
    }

    private void setManagedAccountStatusCode(int value) {
      bitField0_ |= 0x00000010;
      managedAccountStatusCode_ = value;
    }

    private void clearManagedAccountStatusCode() {
      bitField0_ = (bitField0_ & ~0x00000010);
      managedAccountStatusCode_ = 0;
    }

    public static SourceAccountTransferInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SourceAccountTransferInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
        public static SourceAccountTransferInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SourceAccountTransferInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SourceAccountTransferInfo parseFrom(CodedInputStream input) throws IOException {
            return (SourceAccountTransferInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SourceAccountTransferInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SourceAccountTransferInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SourceAccountTransferInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SourceAccountTransferInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor for the lite runtime, matching the field names below.
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "numberOfAccountsAvailable_", "numberOfAccountsToBootstrap_", "backupAccountSent_", "authenticatorExportInfo_", "managedAccountStatusCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SourceAccountTransferInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SourceAccountTransferInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SourceAccountTransferInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SourceAccountTransferInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<SourceAccountTransferInfo, SourceAccountTransferInfo.Builder> implements SourceAccountTransferInfoOrBuilder {
            private Builder() {
                super(SourceAccountTransferInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasNumberOfAccountsAvailable() {
                return ((SourceAccountTransferInfo) this.instance).hasNumberOfAccountsAvailable();
            }

            @Override
            public int getNumberOfAccountsAvailable() {
                return ((SourceAccountTransferInfo) this.instance).getNumberOfAccountsAvailable();
            }

            public Builder setNumberOfAccountsAvailable(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setNumberOfAccountsAvailable(value);
                return this;
            }

            public Builder clearNumberOfAccountsAvailable() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearNumberOfAccountsAvailable();
                return this;
            }

            @Override
            public boolean hasNumberOfAccountsToBootstrap() {
                return ((SourceAccountTransferInfo) this.instance).hasNumberOfAccountsToBootstrap();
            }

            @Override
            public int getNumberOfAccountsToBootstrap() {
                return ((SourceAccountTransferInfo) this.instance).getNumberOfAccountsToBootstrap();
            }

            public Builder setNumberOfAccountsToBootstrap(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setNumberOfAccountsToBootstrap(value);
                return this;
            }

            public Builder clearNumberOfAccountsToBootstrap() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearNumberOfAccountsToBootstrap();
                return this;
            }

            @Override
            public boolean hasBackupAccountSent() {
                return ((SourceAccountTransferInfo) this.instance).hasBackupAccountSent();
            }

            @Override
            public boolean getBackupAccountSent() {
                return ((SourceAccountTransferInfo) this.instance).getBackupAccountSent();
            }

            public Builder setBackupAccountSent(boolean value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setBackupAccountSent(value);
                return this;
            }

            public Builder clearBackupAccountSent() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearBackupAccountSent();
                return this;
            }

            @Override
            public boolean hasAuthenticatorExportInfo() {
                return ((SourceAccountTransferInfo) this.instance).hasAuthenticatorExportInfo();
            }

            @Override
            public AuthenticatorExportInfo getAuthenticatorExportInfo() {
                return ((SourceAccountTransferInfo) this.instance).getAuthenticatorExportInfo();
            }

            public Builder setAuthenticatorExportInfo(AuthenticatorExportInfo value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setAuthenticatorExportInfo(value);
                return this;
            }

            public Builder setAuthenticatorExportInfo(AuthenticatorExportInfo.Builder builderForValue) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setAuthenticatorExportInfo(builderForValue.build());
                return this;
            }

            public Builder mergeAuthenticatorExportInfo(AuthenticatorExportInfo value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).mergeAuthenticatorExportInfo(value);
                return this;
            }

            public Builder clearAuthenticatorExportInfo() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearAuthenticatorExportInfo();
                return this;
            }

            @Override
            public boolean hasManagedAccountStatusCode() {
                return ((SourceAccountTransferInfo) this.instance).hasManagedAccountStatusCode();
            }

            @Override
            public int getManagedAccountStatusCode() {
                return ((SourceAccountTransferInfo) this.instance).getManagedAccountStatusCode();
            }

            public Builder setManagedAccountStatusCode(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setManagedAccountStatusCode(value);
                return this;
            }

            public Builder clearManagedAccountStatusCode() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearManagedAccountStatusCode();
                return this;
            }
        }

        public static final class AuthenticatorExportInfo extends GeneratedMessageLite<AuthenticatorExportInfo, AuthenticatorExportInfo.Builder> implements AuthenticatorExportInfoOrBuilder {
            public static final int NUMBER_OF_AUTHENTICATORS_FIELD_NUMBER = 1;
            public static final int NUMBER_OF_AUTHENTICATORS_SENT_FIELD_NUMBER = 2;
            private static volatile Parser<AuthenticatorExportInfo> PARSER;
            private static final AuthenticatorExportInfo DEFAULT_INSTANCE;
            private int bitField0_;
            private int numberOfAuthenticatorsSent_;
            private int numberOfAuthenticators_;

            static {
                AuthenticatorExportInfo defaultInstance = new AuthenticatorExportInfo();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(AuthenticatorExportInfo.class, DEFAULT_INSTANCE);
            }

            private AuthenticatorExportInfo() {
            }

            @Override
            public boolean hasNumberOfAuthenticators() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getNumberOfAuthenticators() {
                return this.numberOfAuthenticators_;
            }

            private void setNumberOfAuthenticators(int value) {
                this.bitField0_ |= 1;
                this.numberOfAuthenticators_ = value;
            }

            private void clearNumberOfAuthenticators() {
                this.bitField0_ &= -2;
                this.numberOfAuthenticators_ = 0;
            }

            @Override
            public boolean hasNumberOfAuthenticatorsSent() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public int getNumberOfAuthenticatorsSent() {
                return this.numberOfAuthenticatorsSent_;
            }

            private void setNumberOfAuthenticatorsSent(int value) {
                this.bitField0_ |= 2;
                this.numberOfAuthenticatorsSent_ = value;
            }

            private void clearNumberOfAuthenticatorsSent() {
                this.bitField0_ &= -3;
                this.numberOfAuthenticatorsSent_ = 0;
            }

            public static AuthenticatorExportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(InputStream input) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseDelimitedFrom(InputStream input) throws IOException {
                return (AuthenticatorExportInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(CodedInputStream input) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AuthenticatorExportInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AuthenticatorExportInfo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field layout descriptor for the lite runtime, matching the field names below.
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "numberOfAuthenticators_", "numberOfAuthenticatorsSent_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<AuthenticatorExportInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (AuthenticatorExportInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static AuthenticatorExportInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AuthenticatorExportInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<AuthenticatorExportInfo, AuthenticatorExportInfo.Builder> implements AuthenticatorExportInfoOrBuilder {
                private Builder() {
                    super(AuthenticatorExportInfo.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasNumberOfAuthenticators() {
                    return ((AuthenticatorExportInfo) this.instance).hasNumberOfAuthenticators();
                }

                @Override
                public int getNumberOfAuthenticators() {
                    return ((AuthenticatorExportInfo) this.instance).getNumberOfAuthenticators();
                }

                public Builder setNumberOfAuthenticators(int value) {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).setNumberOfAuthenticators(value);
                    return this;
                }

                public Builder clearNumberOfAuthenticators() {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).clearNumberOfAuthenticators();
                    return this;
                }

                @Override
                public boolean hasNumberOfAuthenticatorsSent() {
                    return ((AuthenticatorExportInfo) this.instance).hasNumberOfAuthenticatorsSent();
                }

                @Override
                public int getNumberOfAuthenticatorsSent() {
                    return ((AuthenticatorExportInfo) this.instance).getNumberOfAuthenticatorsSent();
                }

                public Builder setNumberOfAuthenticatorsSent(int value) {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).setNumberOfAuthenticatorsSent(value);
                    return this;
                }

                public Builder clearNumberOfAuthenticatorsSent() {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).clearNumberOfAuthenticatorsSent();
                    return this;
                }
            }
        }

        public interface AuthenticatorExportInfoOrBuilder extends MessageLiteOrBuilder {
            int getNumberOfAuthenticators();

            int getNumberOfAuthenticatorsSent();

            boolean hasNumberOfAuthenticators();

            boolean hasNumberOfAuthenticatorsSent();
        }
  }
  public interface CommonAccountTransferInfoOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasAccountTransferImpl();
    CommonAccountTransferInfo.AccountTransferImpl getAccountTransferImpl();

    boolean hasSourceSideChallenge();
    boolean getSourceSideChallenge();

    boolean hasManagementMode();
    CommonAccountTransferInfo.ManagementMode getManagementMode();
  }

  public static final  class CommonAccountTransferInfo extends
      GeneratedMessageLite<
          CommonAccountTransferInfo, CommonAccountTransferInfo.Builder> implements
      CommonAccountTransferInfoOrBuilder {
    private CommonAccountTransferInfo() {
    }

    public enum AccountTransferImpl
        implements Internal.EnumLite {
      UNKNOWN_IMPL(0),
      CLASSIC_IMPL(1),
      ACCOUNT_EXPORT_IMPORT_IMPL(2),
      ;

      public static final int UNKNOWN_IMPL_VALUE = 0;
      public static final int CLASSIC_IMPL_VALUE = 1;
      public static final int ACCOUNT_EXPORT_IMPORT_IMPL_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      public static AccountTransferImpl forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_IMPL;
          case 1: return CLASSIC_IMPL;
          case 2: return ACCOUNT_EXPORT_IMPORT_IMPL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AccountTransferImpl>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          AccountTransferImpl> internalValueMap =
            new Internal.EnumLiteMap<AccountTransferImpl>() {
              @Override
              public AccountTransferImpl findValueByNumber(int number) {
                return AccountTransferImpl.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return AccountTransferImplVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder text = new StringBuilder("<");
        text.append(getClass().getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" number=")
            .append(getNumber())
            .append(" name=")
            .append(name())
            .append('>');
        return text.toString();
      }

      private static final class AccountTransferImplVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new AccountTransferImplVerifier();
              @Override
              public boolean isInRange(int number) {
                return AccountTransferImpl.forNumber(number) != null;
              }
      };

      private final int value;

      private AccountTransferImpl(int value) {
        this.value = value;
      }
    }

    public enum ManagementMode
        implements Internal.EnumLite {
      UNKNOWN(0),
      NOT_MANAGED(1),
      DEVICE_ADMIN(2),
      PROFILE_OWNER(3),
      DEVICE_OWNER(4),
      COMP(5),
      ;

      public static final int UNKNOWN_VALUE = 0;
      public static final int NOT_MANAGED_VALUE = 1;
      public static final int DEVICE_ADMIN_VALUE = 2;
      public static final int PROFILE_OWNER_VALUE = 3;
      public static final int DEVICE_OWNER_VALUE = 4;
      public static final int COMP_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      public static ManagementMode forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return NOT_MANAGED;
          case 2: return DEVICE_ADMIN;
          case 3: return PROFILE_OWNER;
          case 4: return DEVICE_OWNER;
          case 5: return COMP;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ManagementMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          ManagementMode> internalValueMap =
            new Internal.EnumLiteMap<ManagementMode>() {
              @Override
              public ManagementMode findValueByNumber(int number) {
                return ManagementMode.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return ManagementModeVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder text = new StringBuilder("<");
        text.append(getClass().getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" number=")
            .append(getNumber())
            .append(" name=")
            .append(name())
            .append('>');
        return text.toString();
      }

      private static final class ManagementModeVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new ManagementModeVerifier();
              @Override
              public boolean isInRange(int number) {
                return ManagementMode.forNumber(number) != null;
              }
      };

      private final int value;

      private ManagementMode(int value) {
        this.value = value;
      }
    }

    // Presence bits of the optional fields.
    private int bitField0_;
    public static final int ACCOUNT_TRANSFER_IMPL_FIELD_NUMBER = 1;
    private int accountTransferImpl_;
    @Override
    public boolean hasAccountTransferImpl() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public CommonAccountTransferInfo.AccountTransferImpl getAccountTransferImpl() {
      CommonAccountTransferInfo.AccountTransferImpl result = CommonAccountTransferInfo.AccountTransferImpl.forNumber(accountTransferImpl_);
      return result == null ? CommonAccountTransferInfo.AccountTransferImpl.UNKNOWN_IMPL : result;
    }
    private void setAccountTransferImpl(CommonAccountTransferInfo.AccountTransferImpl value) {
      accountTransferImpl_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearAccountTransferImpl() {
      bitField0_ = (bitField0_ & ~0x00000001);
      accountTransferImpl_ = 0;
    }

    public static final int SOURCE_SIDE_CHALLENGE_FIELD_NUMBER = 2;
    private boolean sourceSideChallenge_;
    @Override
    public boolean hasSourceSideChallenge() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public boolean getSourceSideChallenge() {
      return sourceSideChallenge_;
    }
    private void setSourceSideChallenge(boolean value) {
      bitField0_ |= 0x00000002;
      sourceSideChallenge_ = value;
    }
    private void clearSourceSideChallenge() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sourceSideChallenge_ = false;
    }

    public static final int MANAGEMENT_MODE_FIELD_NUMBER = 3;
    private int managementMode_;
    @Override
    public boolean hasManagementMode() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public CommonAccountTransferInfo.ManagementMode getManagementMode() {
      CommonAccountTransferInfo.ManagementMode result = CommonAccountTransferInfo.ManagementMode.forNumber(managementMode_);
      return result == null ? CommonAccountTransferInfo.ManagementMode.UNKNOWN : result;
    }
    private void setManagementMode(CommonAccountTransferInfo.ManagementMode value) {
      managementMode_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearManagementMode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      managementMode_ = 0;
    }

    public static CommonAccountTransferInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommonAccountTransferInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonAccountTransferInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommonAccountTransferInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonAccountTransferInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommonAccountTransferInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonAccountTransferInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonAccountTransferInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonAccountTransferInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonAccountTransferInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonAccountTransferInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonAccountTransferInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommonAccountTransferInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          CommonAccountTransferInfo, Builder> implements
        CommonAccountTransferInfoOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasAccountTransferImpl() {
        return instance.hasAccountTransferImpl();
      }
      @Override
      public CommonAccountTransferInfo.AccountTransferImpl getAccountTransferImpl() {
        return instance.getAccountTransferImpl();
      }
      public Builder setAccountTransferImpl(CommonAccountTransferInfo.AccountTransferImpl value) {
        copyOnWrite();
        instance.setAccountTransferImpl(value);
        return this;
      }
      public Builder clearAccountTransferImpl() {
        copyOnWrite();
        instance.clearAccountTransferImpl();
        return this;
      }

      @Override
      public boolean hasSourceSideChallenge() {
        return instance.hasSourceSideChallenge();
      }
      @Override
      public boolean getSourceSideChallenge() {
        return instance.getSourceSideChallenge();
      }
      public Builder setSourceSideChallenge(boolean value) {
        copyOnWrite();
        instance.setSourceSideChallenge(value);
        return this;
      }
      public Builder clearSourceSideChallenge() {
        copyOnWrite();
        instance.clearSourceSideChallenge();
        return this;
      }

      @Override
      public boolean hasManagementMode() {
        return instance.hasManagementMode();
      }
      @Override
      public CommonAccountTransferInfo.ManagementMode getManagementMode() {
        return instance.getManagementMode();
      }
      public Builder setManagementMode(CommonAccountTransferInfo.ManagementMode value) {
        copyOnWrite();
        instance.setManagementMode(value);
        return this;
      }
      public Builder clearManagementMode() {
        copyOnWrite();
        instance.clearManagementMode();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommonAccountTransferInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "accountTransferImpl_",
              CommonAccountTransferInfo.AccountTransferImpl.internalGetVerifier(),
              "sourceSideChallenge_",
              "managementMode_",
              CommonAccountTransferInfo.ManagementMode.internalGetVerifier(),
            };
            // Encoded field layout read by the protobuf runtime.
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1007\u0001\u0003\u100c\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CommonAccountTransferInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CommonAccountTransferInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<CommonAccountTransferInfo>(
                    DEFAULT_INSTANCE);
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


    private static final CommonAccountTransferInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonAccountTransferInfo();
      GeneratedMessageLite.registerDefaultInstance(
        CommonAccountTransferInfo.class, DEFAULT_INSTANCE);
    }

    public static CommonAccountTransferInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommonAccountTransferInfo> PARSER;

    public static Parser<CommonAccountTransferInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceStateInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBtState();
    DeviceStateInfo.BluetoothState getBtState();

    boolean hasBleState();
    DeviceStateInfo.BleState getBleState();

    boolean hasNfcState();
    DeviceStateInfo.NfcState getNfcState();

    boolean hasWifiState();
    DeviceStateInfo.WifiState getWifiState();

    boolean hasLocationState();
    DeviceStateInfo.LocationState getLocationState();

    boolean hasFingerprintSensorState();
    DeviceStateInfo.FingerprintSensorState getFingerprintSensorState();
  }

  public static final  class DeviceStateInfo extends
      GeneratedMessageLite<
          DeviceStateInfo, DeviceStateInfo.Builder> implements
      DeviceStateInfoOrBuilder {
    private DeviceStateInfo() {
    }

    // Presence bits of the optional fields.
    private int bitField0_;
    public static final int BT_STATE_FIELD_NUMBER = 1;
    private int btState_;
    @Override
    public boolean hasBtState() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public DeviceStateInfo.BluetoothState getBtState() {
      DeviceStateInfo.BluetoothState result = DeviceStateInfo.BluetoothState.forNumber(btState_);
      return result == null ? DeviceStateInfo.BluetoothState.UNKNOWN_BLUETOOTH_STATE : result;
    }
    private void setBtState(DeviceStateInfo.BluetoothState value) {
      btState_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearBtState() {
      bitField0_ = (bitField0_ & ~0x00000001);
      btState_ = 0;
    }

    public static final int BLE_STATE_FIELD_NUMBER = 2;
    private int bleState_;
    @Override
    public boolean hasBleState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public DeviceStateInfo.BleState getBleState() {
      DeviceStateInfo.BleState result = DeviceStateInfo.BleState.forNumber(bleState_);
      return result == null ? DeviceStateInfo.BleState.UNKNOWN_BLE_STATE : result;
    }
    private void setBleState(DeviceStateInfo.BleState value) {
      bleState_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearBleState() {
      bitField0_ = (bitField0_ & ~0x00000002);
      bleState_ = 0;
    }

    public static final int NFC_STATE_FIELD_NUMBER = 3;
    private int nfcState_;
    @Override
    public boolean hasNfcState() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public DeviceStateInfo.NfcState getNfcState() {
      DeviceStateInfo.NfcState result = DeviceStateInfo.NfcState.forNumber(nfcState_);
      return result == null ? DeviceStateInfo.NfcState.UNKNOWN_NFC_STATE : result;
    }
    private void setNfcState(DeviceStateInfo.NfcState value) {
      nfcState_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearNfcState() {
      bitField0_ = (bitField0_ & ~0x00000004);
      nfcState_ = 0;
    }

    public static final int WIFI_STATE_FIELD_NUMBER = 4;
    private int wifiState_;
    @Override
    public boolean hasWifiState() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public DeviceStateInfo.WifiState getWifiState() {
      DeviceStateInfo.WifiState result = DeviceStateInfo.WifiState.forNumber(wifiState_);
      return result == null ? DeviceStateInfo.WifiState.UNKNOWN_WIFI_STATE : result;
    }
    private void setWifiState(DeviceStateInfo.WifiState value) {
      wifiState_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearWifiState() {
      bitField0_ = (bitField0_ & ~0x00000008);
      wifiState_ = 0;
    }

    public static final int LOCATION_STATE_FIELD_NUMBER = 5;
    private int locationState_;
    @Override
    public boolean hasLocationState() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public DeviceStateInfo.LocationState getLocationState() {
      DeviceStateInfo.LocationState result = DeviceStateInfo.LocationState.forNumber(locationState_);
      return result == null ? DeviceStateInfo.LocationState.UNKNOWN_LOCATION_STATE : result;
    }
    private void setLocationState(DeviceStateInfo.LocationState value) {
      locationState_ = value.getNumber();
      bitField0_ |= 0x00000010;
    }
    private void clearLocationState() {
      bitField0_ = (bitField0_ & ~0x00000010);
      locationState_ = 0;
    }

    public static final int FINGERPRINT_SENSOR_STATE_FIELD_NUMBER = 6;
    private int fingerprintSensorState_;
    @Override
    public boolean hasFingerprintSensorState() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public DeviceStateInfo.FingerprintSensorState getFingerprintSensorState() {
      DeviceStateInfo.FingerprintSensorState result = DeviceStateInfo.FingerprintSensorState.forNumber(fingerprintSensorState_);
      return result == null ? DeviceStateInfo.FingerprintSensorState.UNKNOWN_FP_SENSOR_STATE : result;
    }
    private void setFingerprintSensorState(DeviceStateInfo.FingerprintSensorState value) {
      fingerprintSensorState_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearFingerprintSensorState() {
      bitField0_ = (bitField0_ & ~0x00000020);
      fingerprintSensorState_ = 0;
    }

    public static DeviceStateInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStateInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStateInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStateInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStateInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStateInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStateInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceStateInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceStateInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private static final DeviceStateInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceStateInfo();
      GeneratedMessageLite.registerDefaultInstance(
        DeviceStateInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<DeviceStateInfo> PARSER;
        public enum BleState implements Internal.EnumLite {
            UNKNOWN_BLE_STATE(0),
            BLE_NOT_AVAILABLE(1),
            BLE_DISABLED(2),
            BLE_ENABLED(3);
            
            public static final int BLE_DISABLED_VALUE = 2;
            public static final int BLE_ENABLED_VALUE = 3;
            public static final int BLE_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_BLE_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<BleState> internalValueMap = new Internal.EnumLiteMap<BleState>() {
                @Override
                public BleState findValueByNumber(int number) {
                    return BleState.forNumber(number);
                }
            };
            private final int value;

            private static final class BleStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new BleStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return BleState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static BleState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_BLE_STATE;
                    case 1:
                        return BLE_NOT_AVAILABLE;
                    case 2:
                        return BLE_DISABLED;
                    case 3:
                        return BLE_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<BleState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BleStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private BleState(int value) {
                this.value = value;
            }
        }

        public enum BluetoothState implements Internal.EnumLite {
            UNKNOWN_BLUETOOTH_STATE(0),
            BLUETOOTH_NOT_AVAILABLE(1),
            BLUETOOTH_DISABLED(2),
            BLUETOOTH_ENABLED(3);
            
            public static final int BLUETOOTH_DISABLED_VALUE = 2;
            public static final int BLUETOOTH_ENABLED_VALUE = 3;
            public static final int BLUETOOTH_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_BLUETOOTH_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<BluetoothState> internalValueMap = new Internal.EnumLiteMap<BluetoothState>() {
                @Override
                public BluetoothState findValueByNumber(int number) {
                    return BluetoothState.forNumber(number);
                }
            };
            private final int value;

            private static final class BluetoothStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new BluetoothStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return BluetoothState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static BluetoothState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_BLUETOOTH_STATE;
                    case 1:
                        return BLUETOOTH_NOT_AVAILABLE;
                    case 2:
                        return BLUETOOTH_DISABLED;
                    case 3:
                        return BLUETOOTH_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<BluetoothState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BluetoothStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private BluetoothState(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<DeviceStateInfo, Builder> implements DeviceStateInfoOrBuilder {
            private Builder() {
                super(DeviceStateInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBtState() {
                return ((DeviceStateInfo) this.instance).hasBtState();
            }

            @Override
            public BluetoothState getBtState() {
                return ((DeviceStateInfo) this.instance).getBtState();
            }

            public Builder setBtState(BluetoothState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setBtState(value);
                return this;
            }

            public Builder clearBtState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearBtState();
                return this;
            }

            @Override
            public boolean hasBleState() {
                return ((DeviceStateInfo) this.instance).hasBleState();
            }

            @Override
            public BleState getBleState() {
                return ((DeviceStateInfo) this.instance).getBleState();
            }

            public Builder setBleState(BleState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setBleState(value);
                return this;
            }

            public Builder clearBleState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearBleState();
                return this;
            }

            @Override
            public boolean hasNfcState() {
                return ((DeviceStateInfo) this.instance).hasNfcState();
            }

            @Override
            public NfcState getNfcState() {
                return ((DeviceStateInfo) this.instance).getNfcState();
            }

            public Builder setNfcState(NfcState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setNfcState(value);
                return this;
            }

            public Builder clearNfcState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearNfcState();
                return this;
            }

            @Override
            public boolean hasWifiState() {
                return ((DeviceStateInfo) this.instance).hasWifiState();
            }

            @Override
            public WifiState getWifiState() {
                return ((DeviceStateInfo) this.instance).getWifiState();
            }

            public Builder setWifiState(WifiState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setWifiState(value);
                return this;
            }

            public Builder clearWifiState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearWifiState();
                return this;
            }

            @Override
            public boolean hasLocationState() {
                return ((DeviceStateInfo) this.instance).hasLocationState();
            }

            @Override
            public LocationState getLocationState() {
                return ((DeviceStateInfo) this.instance).getLocationState();
            }

            public Builder setLocationState(LocationState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setLocationState(value);
                return this;
            }

            public Builder clearLocationState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearLocationState();
                return this;
            }

            @Override
            public boolean hasFingerprintSensorState() {
                return ((DeviceStateInfo) this.instance).hasFingerprintSensorState();
            }

            @Override
            public FingerprintSensorState getFingerprintSensorState() {
                return ((DeviceStateInfo) this.instance).getFingerprintSensorState();
            }

            public Builder setFingerprintSensorState(FingerprintSensorState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setFingerprintSensorState(value);
                return this;
            }

            public Builder clearFingerprintSensorState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearFingerprintSensorState();
                return this;
            }
        }

        public enum FingerprintSensorState implements Internal.EnumLite {
            UNKNOWN_FP_SENSOR_STATE(0),
            FP_SENSOR_NOT_AVAILABLE(1),
            FP_SENSOR_NOT_ENROLLED(2),
            FP_SENSOR_ENROLLED(3);
            
            public static final int FP_SENSOR_ENROLLED_VALUE = 3;
            public static final int FP_SENSOR_NOT_AVAILABLE_VALUE = 1;
            public static final int FP_SENSOR_NOT_ENROLLED_VALUE = 2;
            public static final int UNKNOWN_FP_SENSOR_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<FingerprintSensorState> internalValueMap = new Internal.EnumLiteMap<FingerprintSensorState>() {
                @Override
                public FingerprintSensorState findValueByNumber(int number) {
                    return FingerprintSensorState.forNumber(number);
                }
            };
            private final int value;

            private static final class FingerprintSensorStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FingerprintSensorStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return FingerprintSensorState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static FingerprintSensorState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_FP_SENSOR_STATE;
                    case 1:
                        return FP_SENSOR_NOT_AVAILABLE;
                    case 2:
                        return FP_SENSOR_NOT_ENROLLED;
                    case 3:
                        return FP_SENSOR_ENROLLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<FingerprintSensorState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return FingerprintSensorStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private FingerprintSensorState(int value) {
                this.value = value;
            }
        }

        public enum LocationState implements Internal.EnumLite {
            UNKNOWN_LOCATION_STATE(0),
            LOCATION_NOT_AVAILABLE(1),
            LOCATION_NOT_ENABLED(2),
            LOCATION_LOW_ACCURACY(3),
            LOCATION_HIGH_ACCURACY(4);
            
            public static final int LOCATION_HIGH_ACCURACY_VALUE = 4;
            public static final int LOCATION_LOW_ACCURACY_VALUE = 3;
            public static final int LOCATION_NOT_AVAILABLE_VALUE = 1;
            public static final int LOCATION_NOT_ENABLED_VALUE = 2;
            public static final int UNKNOWN_LOCATION_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<LocationState> internalValueMap = new Internal.EnumLiteMap<LocationState>() {
                @Override
                public LocationState findValueByNumber(int number) {
                    return LocationState.forNumber(number);
                }
            };
            private final int value;

            private static final class LocationStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return LocationState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static LocationState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_LOCATION_STATE;
                    case 1:
                        return LOCATION_NOT_AVAILABLE;
                    case 2:
                        return LOCATION_NOT_ENABLED;
                    case 3:
                        return LOCATION_LOW_ACCURACY;
                    case 4:
                        return LOCATION_HIGH_ACCURACY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LocationState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private LocationState(int value) {
                this.value = value;
            }
        }

        public enum NfcState implements Internal.EnumLite {
            UNKNOWN_NFC_STATE(0),
            NFC_NOT_AVAILABLE(1),
            NFC_DISABLED(2),
            NFC_ENABLED(3);
            
            public static final int NFC_DISABLED_VALUE = 2;
            public static final int NFC_ENABLED_VALUE = 3;
            public static final int NFC_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_NFC_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<NfcState> internalValueMap = new Internal.EnumLiteMap<NfcState>() {
                @Override
                public NfcState findValueByNumber(int number) {
                    return NfcState.forNumber(number);
                }
            };
            private final int value;

            private static final class NfcStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new NfcStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return NfcState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static NfcState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_NFC_STATE;
                    case 1:
                        return NFC_NOT_AVAILABLE;
                    case 2:
                        return NFC_DISABLED;
                    case 3:
                        return NFC_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<NfcState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NfcStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private NfcState(int value) {
                this.value = value;
            }
        }

        public enum WifiState implements Internal.EnumLite {
            UNKNOWN_WIFI_STATE(0),
            WIFI_NOT_AVAILABLE(1),
            WIFI_DISABLED(2),
            WIFI_ENABLED(3);
            
            public static final int UNKNOWN_WIFI_STATE_VALUE = 0;
            public static final int WIFI_DISABLED_VALUE = 2;
            public static final int WIFI_ENABLED_VALUE = 3;
            public static final int WIFI_NOT_AVAILABLE_VALUE = 1;
            private static final Internal.EnumLiteMap<WifiState> internalValueMap = new Internal.EnumLiteMap<WifiState>() {
                @Override
                public WifiState findValueByNumber(int number) {
                    return WifiState.forNumber(number);
                }
            };
            private final int value;

            private static final class WifiStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new WifiStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return WifiState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static WifiState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_WIFI_STATE;
                    case 1:
                        return WIFI_NOT_AVAILABLE;
                    case 2:
                        return WIFI_DISABLED;
                    case 3:
                        return WIFI_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<WifiState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return WifiStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private WifiState(int value) {
                this.value = value;
            }
        }

        public static DeviceStateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceStateInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceStateInfo parseFrom(CodedInputStream input) throws IOException {
            return (DeviceStateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceStateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceStateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceStateInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceStateInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u100c\0\u0002\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005", new Object[]{"bitField0_", "btState_", BluetoothState.internalGetVerifier(), "bleState_", BleState.internalGetVerifier(), "nfcState_", NfcState.internalGetVerifier(), "wifiState_", WifiState.internalGetVerifier(), "locationState_", LocationState.internalGetVerifier(), "fingerprintSensorState_", FingerprintSensorState.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            Parser<DeviceStateInfo> parser = PARSER;
            if (parser == null) {
                synchronized (DeviceStateInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        public static DeviceStateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceStateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
  }
  public interface ApiInfoOrBuilder extends
      MessageLiteOrBuilder {
    ApiInfo.ApiClientInfo getApiClientInfo();

    ApiInfo.ApiType getApiType();

    ApiInfo.DeviceToDeviceConnectionType getDeviceToDeviceConnectionType();

    ApiInfo.PostTransferActionType getPostTransferAction();

    ApiInfo.SourceDeviceType getSourceDeviceType();

    TriggerType getSourceTriggerType();

    boolean getSourceUseEnrollment2();

    boolean hasApiClientInfo();

    boolean hasApiType();

    boolean hasDeviceToDeviceConnectionType();

    boolean hasPostTransferAction();

    boolean hasSourceDeviceType();

    boolean hasSourceTriggerType();

    boolean hasSourceUseEnrollment2();
  }

  public static final class ApiInfo extends
      GeneratedMessageLite<ApiInfo, ApiInfo.Builder> implements
      ApiInfoOrBuilder {
    public static final int API_CLIENT_INFO_FIELD_NUMBER = 2;
    public static final int API_TYPE_FIELD_NUMBER = 1;
    public static final int DEVICE_TO_DEVICE_CONNECTION_TYPE_FIELD_NUMBER = 3;
    public static final int POST_TRANSFER_ACTION_FIELD_NUMBER = 4;
    public static final int SOURCE_DEVICE_TYPE_FIELD_NUMBER = 5;
    public static final int SOURCE_TRIGGER_TYPE_FIELD_NUMBER = 6;
    public static final int SOURCE_USE_ENROLLMENT2_FIELD_NUMBER = 7;
    private ApiClientInfo apiClientInfo_;
    private int apiType_;
    // Has-bits of the optional fields.
    private int bitField0_;
    private int deviceToDeviceConnectionType_;
    private int postTransferAction_;
    private int sourceDeviceType_;
    private int sourceTriggerType_;
    private boolean sourceUseEnrollment2_;

    private ApiInfo() {}

    @Override
    public boolean hasApiType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ApiType getApiType() {
      ApiType result = ApiType.forNumber(apiType_);
      return result == null ? ApiType.UNKNOWN_API_TYPE : result;
    }
    private void setApiType(ApiType value) {
      apiType_ = value.getNumber();
      bitField0_ |= 0x00000001;
      }
    private void clearApiType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiType_ = 0;
    }

    @Override
    public boolean hasApiClientInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ApiClientInfo getApiClientInfo() {
      return apiClientInfo_ == null ? ApiClientInfo.getDefaultInstance() : apiClientInfo_;
    }
    private void setApiClientInfo(ApiClientInfo value) {
      value.getClass();
      apiClientInfo_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeApiClientInfo(ApiClientInfo value) {
      value.getClass();
      if (apiClientInfo_ != null &&
          apiClientInfo_ != ApiClientInfo.getDefaultInstance()) {
        apiClientInfo_ =
            ApiClientInfo.newBuilder(apiClientInfo_).mergeFrom(value).buildPartial();
      } else {
        apiClientInfo_ = value;
      }
      bitField0_ |= 0x00000002;
      }
    private void clearApiClientInfo() {
      apiClientInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public boolean hasDeviceToDeviceConnectionType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public DeviceToDeviceConnectionType getDeviceToDeviceConnectionType() {
      DeviceToDeviceConnectionType result =
          DeviceToDeviceConnectionType.forNumber(deviceToDeviceConnectionType_);
      return result == null
          ? DeviceToDeviceConnectionType.UNKNOWN_CONNECTION_TYPE
          : result;
    }
    private void setDeviceToDeviceConnectionType(DeviceToDeviceConnectionType value) {
      deviceToDeviceConnectionType_ = value.getNumber();
      bitField0_ |= 0x00000004;
      }
    private void clearDeviceToDeviceConnectionType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      deviceToDeviceConnectionType_ = 0;
    }

    @Override
    public boolean hasPostTransferAction() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public PostTransferActionType getPostTransferAction() {
      PostTransferActionType result = PostTransferActionType.forNumber(postTransferAction_);
      return result == null ? PostTransferActionType.NONE : result;
    }
    private void setPostTransferAction(PostTransferActionType value) {
      postTransferAction_ = value.getNumber();
      bitField0_ |= 0x00000008;
      }
    private void clearPostTransferAction() {
      bitField0_ = (bitField0_ & ~0x00000008);
      postTransferAction_ = 0;
    }

    @Override
    public boolean hasSourceDeviceType() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public SourceDeviceType getSourceDeviceType() {
      SourceDeviceType result = SourceDeviceType.forNumber(sourceDeviceType_);
      return result == null ? SourceDeviceType.UNKNOWN_SOURCE_TYPE : result;
    }
    private void setSourceDeviceType(SourceDeviceType value) {
      sourceDeviceType_ = value.getNumber();
      bitField0_ |= 0x00000010;
      }
    private void clearSourceDeviceType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      sourceDeviceType_ = 0;
    }

    @Override
    public boolean hasSourceTriggerType() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public TriggerType getSourceTriggerType() {
      TriggerType result = TriggerType.forNumber(sourceTriggerType_);
      return result == null ? TriggerType.UNKNOWN_TRIGGER : result;
    }
    private void setSourceTriggerType(TriggerType value) {
      sourceTriggerType_ = value.getNumber();
      bitField0_ |= 0x00000020;
      }
    private void clearSourceTriggerType() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sourceTriggerType_ = 0;
    }

    @Override
    public boolean hasSourceUseEnrollment2() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public boolean getSourceUseEnrollment2() {
      return sourceUseEnrollment2_;
    }
    private void setSourceUseEnrollment2(boolean value) {
      bitField0_ |= 0x00000040;
      sourceUseEnrollment2_ = value;
      }
    private void clearSourceUseEnrollment2() {
      bitField0_ = (bitField0_ & ~0x00000040);
      sourceUseEnrollment2_ = false;
    }

    public static ApiInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApiInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApiInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApiInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiInfo parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ApiInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApiInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiType_",
              ApiType.internalGetVerifier(),
              "apiClientInfo_",
              "deviceToDeviceConnectionType_",
              DeviceToDeviceConnectionType.internalGetVerifier(),
              "postTransferAction_",
              PostTransferActionType.internalGetVerifier(),
              "sourceDeviceType_",
              SourceDeviceType.internalGetVerifier(),
              "sourceTriggerType_",
              TriggerType.internalGetVerifier(),
              "sourceUseEnrollment2_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009"
                + "\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005\u0007\u1007"
                + "\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ApiInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ApiInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<ApiInfo>(
                    DEFAULT_INSTANCE);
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
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }

    private static final ApiInfo DEFAULT_INSTANCE;
    static {
      ApiInfo defaultInstance = new ApiInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ApiInfo.class, defaultInstance);
    }

    public static ApiInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApiInfo> PARSER;

    public static com.google.protobuf.Parser<ApiInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * <pre>
     * Attributes of the app client behind an API call.
     * </pre>
     *
     * Protobuf type {@code SmartSetupLogProto.ApiInfo.ApiClientInfo}
     */
    public static final class ApiClientInfo extends
        com.google.protobuf.GeneratedMessageLite<
            SmartSetupLogProto.ApiInfo.ApiClientInfo, SmartSetupLogProto.ApiInfo.ApiClientInfo.Builder>
            implements
        // @@protoc_insertion_point(message_implements:SmartSetupLogProto.ApiInfo.ApiClientInfo)
        ApiClientInfoOrBuilder {
      private ApiClientInfo() {
        packageName_ = "";
      }

      /**
       * Protobuf enum {@code SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType}
       */
      public enum ApiClientPartyType
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN_PARTY = 0;</code>
         */
        UNKNOWN_PARTY(0),
        /**
         * <code>ZERO_PARTY = 1;</code>
         */
        ZERO_PARTY(1),
        /**
         * <code>FIRST_PARTY = 2;</code>
         */
        FIRST_PARTY(2),
        /**
         * <code>SECOND_PARTY = 3;</code>
         */
        SECOND_PARTY(3),
        /**
         * <code>THIRD_PARTY = 4;</code>
         */
        THIRD_PARTY(4),
        ;

        /**
         * <code>UNKNOWN_PARTY = 0;</code>
         */
        public static final int UNKNOWN_PARTY_VALUE = 0;
        /**
         * <code>ZERO_PARTY = 1;</code>
         */
        public static final int ZERO_PARTY_VALUE = 1;
        /**
         * <code>FIRST_PARTY = 2;</code>
         */
        public static final int FIRST_PARTY_VALUE = 2;
        /**
         * <code>SECOND_PARTY = 3;</code>
         */
        public static final int SECOND_PARTY_VALUE = 3;
        /**
         * <code>THIRD_PARTY = 4;</code>
         */
        public static final int THIRD_PARTY_VALUE = 4;


        public final int getNumber() {
          return value;
        }

        public static ApiClientPartyType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_PARTY;
            case 1: return ZERO_PARTY;
            case 2: return FIRST_PARTY;
            case 3: return SECOND_PARTY;
            case 4: return THIRD_PARTY;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ApiClientPartyType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            ApiClientPartyType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<ApiClientPartyType>() {
                public ApiClientPartyType findValueByNumber(int number) {
                  return ApiClientPartyType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
          return ApiClientPartyTypeVerifier.INSTANCE;
        }

        private static final class ApiClientPartyTypeVerifier implements
             com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ApiClientPartyTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                  return ApiClientPartyType.forNumber(number) != null;
                }
              };

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private final int value;

        private ApiClientPartyType(int value) {
          this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType)
      }

      /**
       * Protobuf enum {@code SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType}
       */
      public enum ClientDeviceType
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN_DEVICE_TYPE = 0;</code>
         */
        UNKNOWN_DEVICE_TYPE(0),
        /**
         * <code>PHONE = 1;</code>
         */
        PHONE(1),
        /**
         * <code>ANDROIDTV = 2;</code>
         */
        ANDROIDTV(2),
        /**
         * <code>AUTO = 3;</code>
         */
        AUTO(3),
        /**
         * <code>TABLET = 4;</code>
         */
        TABLET(4),
        /**
         * <code>WEAR = 5;</code>
         */
        WEAR(5),
        ;

        /**
         * <code>UNKNOWN_DEVICE_TYPE = 0;</code>
         */
        public static final int UNKNOWN_DEVICE_TYPE_VALUE = 0;
        /**
         * <code>PHONE = 1;</code>
         */
        public static final int PHONE_VALUE = 1;
        /**
         * <code>ANDROIDTV = 2;</code>
         */
        public static final int ANDROIDTV_VALUE = 2;
        /**
         * <code>AUTO = 3;</code>
         */
        public static final int AUTO_VALUE = 3;
        /**
         * <code>TABLET = 4;</code>
         */
        public static final int TABLET_VALUE = 4;
        /**
         * <code>WEAR = 5;</code>
         */
        public static final int WEAR_VALUE = 5;

        public final int getNumber() {
          return value;
        }

        public static ClientDeviceType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_DEVICE_TYPE;
            case 1: return PHONE;
            case 2: return ANDROIDTV;
            case 3: return AUTO;
            case 4: return TABLET;
            case 5: return WEAR;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ClientDeviceType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            ClientDeviceType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<ClientDeviceType>() {
                public ClientDeviceType findValueByNumber(int number) {
                  return ClientDeviceType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
          return ClientDeviceTypeVerifier.INSTANCE;
        }

        private static final class ClientDeviceTypeVerifier implements
             com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ClientDeviceTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                  return ClientDeviceType.forNumber(number) != null;
                }
              };

        @Override
        public String toString() {
          StringBuilder result = new StringBuilder("<");
          result.append(getClass().getName()).append('@')
              .append(Integer.toHexString(System.identityHashCode(this)));
          result.append(" number=").append(getNumber());
          return result.append(" name=").append(name()).append('>').toString();
        }

        private final int value;

        private ClientDeviceType(int value) {
          this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType)
      }

      private int bitField0_;
      public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
      private java.lang.String packageName_;
      /**
       * <code>optional string package_name = 1;</code>
       */
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      public java.lang.String getPackageName() {
        return packageName_;
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      private void setPackageName(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        packageName_ = value;
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      private void clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        packageName_ = getDefaultInstance().getPackageName();
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      private void setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        packageName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int CLIENT_PARTY_TYPE_FIELD_NUMBER = 2;
      private int clientPartyType_;
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
       */
      public boolean hasClientPartyType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
       */
      public ApiClientPartyType getClientPartyType() {
        ApiClientPartyType result = ApiClientPartyType.forNumber(clientPartyType_);
        return result == null ? ApiClientPartyType.UNKNOWN_PARTY : result;
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
       */
      private void setClientPartyType(ApiClientPartyType value) {
        clientPartyType_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
       */
      private void clearClientPartyType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientPartyType_ = 0;
      }

      public static final int IN_SYSTEM_IMAGE_FIELD_NUMBER = 3;
      private boolean inSystemImage_;
      /**
       * <pre>
       * Whether the client is part of the system (or update) image as opposed to
       * being added by the end user
       * </pre>
       *
       * <code>optional bool in_system_image = 3;</code>
       */
      public boolean hasInSystemImage() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * Whether the client is part of the system (or update) image as opposed to
       * being added by the end user
       * </pre>
       *
       * <code>optional bool in_system_image = 3;</code>
       */
      public boolean getInSystemImage() {
        return inSystemImage_;
      }
      /**
       * <pre>
       * Whether the client is part of the system (or update) image as opposed to
       * being added by the end user
       * </pre>
       *
       * <code>optional bool in_system_image = 3;</code>
       */
      private void setInSystemImage(boolean value) {
        bitField0_ |= 0x00000004;
        inSystemImage_ = value;
      }
      /**
       * <pre>
       * Whether the client is part of the system (or update) image as opposed to
       * being added by the end user
       * </pre>
       *
       * <code>optional bool in_system_image = 3;</code>
       */
      private void clearInSystemImage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        inSystemImage_ = false;
      }

      public static final int DEVICE_TYPE_FIELD_NUMBER = 4;
      private int deviceType_;
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
       */
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
       */
      public ClientDeviceType getDeviceType() {
        ClientDeviceType result = ClientDeviceType.forNumber(deviceType_);
        return result == null ? ClientDeviceType.UNKNOWN_DEVICE_TYPE : result;
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
       */
      private void setDeviceType(ClientDeviceType value) {
        deviceType_ = value.getNumber();
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
       */
      private void clearDeviceType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceType_ = 0;
      }

      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static SmartSetupLogProto.ApiInfo.ApiClientInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SmartSetupLogProto.ApiInfo.ApiClientInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code SmartSetupLogProto.ApiInfo.ApiClientInfo}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite$Builder<
            SmartSetupLogProto.ApiInfo.ApiClientInfo, Builder>
          implements
          // @@protoc_insertion_point(builder_implements:SmartSetupLogProto.ApiInfo.ApiClientInfo)
          SmartSetupLogProto.ApiInfo.ApiClientInfoOrBuilder {
        // Construct using SmartSetupLogProto.ApiInfo.ApiClientInfo.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string package_name = 1;</code>
         */
        public boolean hasPackageName() {
          return instance.hasPackageName();
        }
        /**
         * <code>optional string package_name = 1;</code>
         */
        public java.lang.String getPackageName() {
          return instance.getPackageName();
        }
        /**
         * <code>optional string package_name = 1;</code>
         */
        public com.google.protobuf.ByteString
            getPackageNameBytes() {
          return instance.getPackageNameBytes();
        }
        /**
         * <code>optional string package_name = 1;</code>
         */
        public Builder setPackageName(
            java.lang.String value) {
          copyOnWrite();
          instance.setPackageName(value);
          return this;
        }
        /**
         * <code>optional string package_name = 1;</code>
         */
        public Builder clearPackageName() {
          copyOnWrite();
          instance.clearPackageName();
          return this;
        }
        /**
         * <code>optional string package_name = 1;</code>
         */
        public Builder setPackageNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setPackageNameBytes(value);
          return this;
        }

        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
         */
        public boolean hasClientPartyType() {
          return instance.hasClientPartyType();
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
         */
        public ApiClientPartyType getClientPartyType() {
          return instance.getClientPartyType();
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
         */
        public Builder setClientPartyType(ApiClientPartyType value) {
          copyOnWrite();
          instance.setClientPartyType(value);
          return this;
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
         */
        public Builder clearClientPartyType() {
          copyOnWrite();
          instance.clearClientPartyType();
          return this;
        }

        /**
         * <pre>
         * Whether the client is part of the system (or update) image as opposed to
         * being added by the end user
         * </pre>
         *
         * <code>optional bool in_system_image = 3;</code>
         */
        public boolean hasInSystemImage() {
          return instance.hasInSystemImage();
        }
        /**
         * <pre>
         * Whether the client is part of the system (or update) image as opposed to
         * being added by the end user
         * </pre>
         *
         * <code>optional bool in_system_image = 3;</code>
         */
        public boolean getInSystemImage() {
          return instance.getInSystemImage();
        }
        /**
         * <pre>
         * Whether the client is part of the system (or update) image as opposed to
         * being added by the end user
         * </pre>
         *
         * <code>optional bool in_system_image = 3;</code>
         */
        public Builder setInSystemImage(boolean value) {
          copyOnWrite();
          instance.setInSystemImage(value);
          return this;
        }
        /**
         * <pre>
         * Whether the client is part of the system (or update) image as opposed to
         * being added by the end user
         * </pre>
         *
         * <code>optional bool in_system_image = 3;</code>
         */
        public Builder clearInSystemImage() {
          copyOnWrite();
          instance.clearInSystemImage();
          return this;
        }

        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
         */
        public boolean hasDeviceType() {
          return instance.hasDeviceType();
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
         */
        public ClientDeviceType getDeviceType() {
          return instance.getDeviceType();
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
         */
        public Builder setDeviceType(ClientDeviceType value) {
          copyOnWrite();
          instance.setDeviceType(value);
          return this;
        }
        /**
         * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
         */
        public Builder clearDeviceType() {
          copyOnWrite();
          instance.clearDeviceType();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:SmartSetupLogProto.ApiInfo.ApiClientInfo)
      }
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SmartSetupLogProto.ApiInfo.ApiClientInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "packageName_",
                "clientPartyType_",
                ApiClientPartyType.internalGetVerifier(),
                "inSystemImage_",
                "deviceType_",
                ClientDeviceType.internalGetVerifier(),
              };
              java.lang.String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000" +
                  "\u0002\u100c\u0001\u0003\u1007\u0002\u0004\u100c\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<SmartSetupLogProto.ApiInfo.ApiClientInfo> parser = PARSER;
            if (parser == null) {
              synchronized (SmartSetupLogProto.ApiInfo.ApiClientInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SmartSetupLogProto.ApiInfo.ApiClientInfo>(
                          DEFAULT_INSTANCE);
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


      // @@protoc_insertion_point(class_scope:SmartSetupLogProto.ApiInfo.ApiClientInfo)
      private static final SmartSetupLogProto.ApiInfo.ApiClientInfo DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ApiClientInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ApiClientInfo.class, DEFAULT_INSTANCE);
      }

      public static SmartSetupLogProto.ApiInfo.ApiClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<SmartSetupLogProto.ApiInfo.ApiClientInfo> PARSER;

      public static com.google.protobuf.Parser<SmartSetupLogProto.ApiInfo.ApiClientInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ApiClientInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:SmartSetupLogProto.ApiInfo.ApiClientInfo)
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType client_party_type = 2;</code>
       */
      SmartSetupLogProto.ApiInfo.ApiClientInfo.ApiClientPartyType getClientPartyType();

      /**
       * <code>optional .SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType device_type = 4;</code>
       */
      SmartSetupLogProto.ApiInfo.ApiClientInfo.ClientDeviceType getDeviceType();

      /**
       * <code>optional bool in_system_image = 3;</code>
       */
      boolean getInSystemImage();

      /**
       * <code>optional string package_name = 1;</code>
       */
      java.lang.String getPackageName();

      /**
       * <code>optional string package_name = 1;</code>
       */
      com.google.protobuf.ByteString getPackageNameBytes();

      boolean hasClientPartyType();

      boolean hasDeviceType();

      boolean hasInSystemImage();

      boolean hasPackageName();
    }

    /**
     * Protobuf type {@code SmartSetupLogProto.ApiInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          SmartSetupLogProto.ApiInfo, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:SmartSetupLogProto.ApiInfo)
        SmartSetupLogProto.ApiInfoOrBuilder {
      // Construct using SmartSetupLogProto.ApiInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasApiType() {
        return instance.hasApiType();
      }
      public ApiType getApiType() {
        return instance.getApiType();
      }
      public Builder setApiType(ApiType value) {
        copyOnWrite();
        instance.setApiType(value);
        return this;
      }
      public Builder clearApiType() {
        copyOnWrite();
        instance.clearApiType();
        return this;
      }

      public boolean hasApiClientInfo() {
        return instance.hasApiClientInfo();
      }
      public SmartSetupLogProto.ApiInfo.ApiClientInfo getApiClientInfo() {
        return instance.getApiClientInfo();
      }
      public Builder setApiClientInfo(SmartSetupLogProto.ApiInfo.ApiClientInfo value) {
        copyOnWrite();
        instance.setApiClientInfo(value);
        return this;
        }
      public Builder setApiClientInfo(
          SmartSetupLogProto.ApiInfo.ApiClientInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setApiClientInfo(builderForValue.build());
        return this;
      }
      public Builder mergeApiClientInfo(SmartSetupLogProto.ApiInfo.ApiClientInfo value) {
        copyOnWrite();
        instance.mergeApiClientInfo(value);
        return this;
      }
      public Builder clearApiClientInfo() {  copyOnWrite();
        instance.clearApiClientInfo();
        return this;
      }

      public boolean hasDeviceToDeviceConnectionType() {
        return instance.hasDeviceToDeviceConnectionType();
      }
      public DeviceToDeviceConnectionType getDeviceToDeviceConnectionType() {
        return instance.getDeviceToDeviceConnectionType();
      }
      public Builder setDeviceToDeviceConnectionType(DeviceToDeviceConnectionType value) {
        copyOnWrite();
        instance.setDeviceToDeviceConnectionType(value);
        return this;
      }
      public Builder clearDeviceToDeviceConnectionType() {
        copyOnWrite();
        instance.clearDeviceToDeviceConnectionType();
        return this;
      }

      public boolean hasPostTransferAction() {
        return instance.hasPostTransferAction();
      }
      public PostTransferActionType getPostTransferAction() {
        return instance.getPostTransferAction();
      }
      public Builder setPostTransferAction(PostTransferActionType value) {
        copyOnWrite();
        instance.setPostTransferAction(value);
        return this;
      }
      public Builder clearPostTransferAction() {
        copyOnWrite();
        instance.clearPostTransferAction();
        return this;
      }

      /**
       * <pre>
       * Source device type.
       * </pre>
       */
      public boolean hasSourceDeviceType() {
        return instance.hasSourceDeviceType();
      }
      /**
       * <pre>
       * Source device type.
       * </pre>
       */
      public SourceDeviceType getSourceDeviceType() {
        return instance.getSourceDeviceType();
      }
      /**
       * <pre>
       * Source device type.
       * </pre>
       */
      public Builder setSourceDeviceType(SourceDeviceType value) {
        copyOnWrite();
        instance.setSourceDeviceType(value);
        return this;
      }
      /**
       * <pre>
       * Source device type.
       * </pre>
       */
      public Builder clearSourceDeviceType() {
        copyOnWrite();
        instance.clearSourceDeviceType();
        return this;
      }

      /**
       * <pre>
       * What triggered this API call
       * </pre>
       */
      public boolean hasSourceTriggerType() {
        return instance.hasSourceTriggerType();
      }
      /**
       * <pre>
       * What triggered this API call
       * </pre>
       */
      public TriggerType getSourceTriggerType() {
        return instance.getSourceTriggerType();
      }
      /**
       * <pre>
       * What triggered this API call
       * </pre>
       */
      public Builder setSourceTriggerType(TriggerType value) {
        copyOnWrite();
        instance.setSourceTriggerType(value);
        return this;
      }
      /**
       * <pre>
       * What triggered this API call
       * </pre>
       */
      public Builder clearSourceTriggerType() {
        copyOnWrite();
        instance.clearSourceTriggerType();
        return this;
      }

      public boolean hasSourceUseEnrollment2() {
        return instance.hasSourceUseEnrollment2();
      }
      public boolean getSourceUseEnrollment2() {
        return instance.getSourceUseEnrollment2();
      }
      public Builder setSourceUseEnrollment2(boolean value) {
        copyOnWrite();
        instance.setSourceUseEnrollment2(value);
        return this;
      }
      public Builder clearSourceUseEnrollment2() {
        copyOnWrite();
        instance.clearSourceUseEnrollment2();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SmartSetupLogProto.ApiInfo)
    }
    /**
     * Protobuf enum {@code smartsetup.ApiInfo.ApiType}
     */
    public enum ApiType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN_API_TYPE = 0;</code>
       */
      UNKNOWN_API_TYPE(0),
      /**
       * <code>CLASSIC_API = 1;</code>
       */
      CLASSIC_API(1),
      /**
       * <code>DIRECT_TRANSFER_API = 2;</code>
       */
      DIRECT_TRANSFER_API(2),
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO_API = 3;</code>
       */
      GET_MANAGED_ACCOUNT_SETUP_INFO_API(3),
      /**
       * <code>GET_ESIM_ACTIVIATION_INFO_API = 4;</code>
       */
      GET_ESIM_ACTIVIATION_INFO_API(4),
      ;

      /**
       * <code>UNKNOWN_API_TYPE = 0;</code>
       */
      public static final int UNKNOWN_API_TYPE_VALUE = 0;
      /**
       * <code>CLASSIC_API = 1;</code>
       */
      public static final int CLASSIC_API_VALUE = 1;
      /**
       * <code>DIRECT_TRANSFER_API = 2;</code>
       */
      public static final int DIRECT_TRANSFER_API_VALUE = 2;
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO_API = 3;</code>
       */
      public static final int GET_MANAGED_ACCOUNT_SETUP_INFO_API_VALUE = 3;
      /**
       * <code>GET_ESIM_ACTIVIATION_INFO_API = 4;</code>
       */
      public static final int GET_ESIM_ACTIVIATION_INFO_API_VALUE = 4;


      public final int getNumber() {
        return value;
      }

      public static ApiType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_API_TYPE;
          case 1: return CLASSIC_API;
          case 2: return DIRECT_TRANSFER_API;
          case 3: return GET_MANAGED_ACCOUNT_SETUP_INFO_API;
          case 4: return GET_ESIM_ACTIVIATION_INFO_API;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ApiType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ApiType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ApiType>() {
              public ApiType findValueByNumber(int number) {
                return ApiType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ApiTypeVerifier.INSTANCE;
      }

      private static final class ApiTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ApiTypeVerifier();
              public boolean isInRange(int number) {
                return ApiType.forNumber(number) != null;
              }
            };

      @java.lang.Override
      public java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private ApiType(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code smartsetup.ApiInfo.PostTransferActionType}
     */
    public enum PostTransferActionType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>NONE = 0;</code>
       */
      NONE(0),
      /**
       * <code>WIFI_D2D = 1;</code>
       */
      WIFI_D2D(1),
      /**
       * <code>OEM_APP = 2;</code>
       */
      OEM_APP(2),
      ;

      /**
       * <code>NONE = 0;</code>
       */
      public static final int NONE_VALUE = 0;
      /**
       * <code>WIFI_D2D = 1;</code>
       */
      public static final int WIFI_D2D_VALUE = 1;
      /**
       * <code>OEM_APP = 2;</code>
       */
      public static final int OEM_APP_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      public static PostTransferActionType forNumber(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return WIFI_D2D;
          case 2: return OEM_APP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PostTransferActionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PostTransferActionType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PostTransferActionType>() {
              public PostTransferActionType findValueByNumber(int number) {
                return PostTransferActionType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PostTransferActionTypeVerifier.INSTANCE;
      }

      private static final class PostTransferActionTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PostTransferActionTypeVerifier();
              public boolean isInRange(int number) {
                return PostTransferActionType.forNumber(number) != null;
              }
            };

      @java.lang.Override
      public java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private PostTransferActionType(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code smartsetup.ApiInfo.SourceDeviceType}
     */
    public enum SourceDeviceType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN_SOURCE_TYPE = 0;</code>
       */
      UNKNOWN_SOURCE_TYPE(0),
      /**
       * <code>ANDROID_SOURCE = 1;</code>
       */
      ANDROID_SOURCE(1),
      /**
       * <code>IOS_SOURCE = 2;</code>
       */
      IOS_SOURCE(2),
      ;

      /**
       * <code>UNKNOWN_SOURCE_TYPE = 0;</code>
       */
      public static final int UNKNOWN_SOURCE_TYPE_VALUE = 0;
      /**
       * <code>ANDROID_SOURCE = 1;</code>
       */
      public static final int ANDROID_SOURCE_VALUE = 1;
      /**
       * <code>IOS_SOURCE = 2;</code>
       */
      public static final int IOS_SOURCE_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      public static SourceDeviceType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_SOURCE_TYPE;
          case 1: return ANDROID_SOURCE;
          case 2: return IOS_SOURCE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SourceDeviceType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SourceDeviceType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SourceDeviceType>() {
              public SourceDeviceType findValueByNumber(int number) {
                return SourceDeviceType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SourceDeviceTypeVerifier.INSTANCE;
      }

      private static final class SourceDeviceTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SourceDeviceTypeVerifier();
              public boolean isInRange(int number) {
                return SourceDeviceType.forNumber(number) != null;
              }
            };

      @java.lang.Override
      public java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private SourceDeviceType(int value) {
        this.value = value;
      }
    }

    /**
     * device to device connection type.
     *
     * Protobuf enum {@code smartsetup.ApiInfo.DeviceToDeviceConnectionType}
     */
    public enum DeviceToDeviceConnectionType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN_CONNECTION_TYPE = 0;</code>
       */
      UNKNOWN_CONNECTION_TYPE(0),
      /**
       * <code>NEARBY_BOOTSTRAP_CONNECTION = 1;</code>
       */
      NEARBY_BOOTSTRAP_CONNECTION(1),
      /**
       * <code>CUSTOM_CONNECTION = 2;</code>
       */
      CUSTOM_CONNECTION(2),
      /**
       * <code>NEARBY_CONNECTIONS_CONNECTION = 3;</code>
       */
      NEARBY_CONNECTIONS_CONNECTION(3),
      ;

      /**
       * <code>UNKNOWN_CONNECTION_TYPE = 0;</code>
       */
      public static final int UNKNOWN_CONNECTION_TYPE_VALUE = 0;
      /**
       * <code>NEARBY_BOOTSTRAP_CONNECTION = 1;</code>
       */
      public static final int NEARBY_BOOTSTRAP_CONNECTION_VALUE = 1;
      /**
       * <code>CUSTOM_CONNECTION = 2;</code>
       */
      public static final int CUSTOM_CONNECTION_VALUE = 2;
      /**
       * <code>NEARBY_CONNECTIONS_CONNECTION = 3;</code>
       */
      public static final int NEARBY_CONNECTIONS_CONNECTION_VALUE = 3;


      public final int getNumber() {
        return value;
      }

      public static DeviceToDeviceConnectionType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_CONNECTION_TYPE;
          case 1: return NEARBY_BOOTSTRAP_CONNECTION;
          case 2: return CUSTOM_CONNECTION;
          case 3: return NEARBY_CONNECTIONS_CONNECTION;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DeviceToDeviceConnectionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DeviceToDeviceConnectionType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DeviceToDeviceConnectionType>() {
              public DeviceToDeviceConnectionType findValueByNumber(int number) {
                return DeviceToDeviceConnectionType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DeviceToDeviceConnectionTypeVerifier.INSTANCE;
      }

      private static final class DeviceToDeviceConnectionTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DeviceToDeviceConnectionTypeVerifier();
              public boolean isInRange(int number) {
                return DeviceToDeviceConnectionType.forNumber(number) != null;
              }
            };

      @java.lang.Override
      public java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private DeviceToDeviceConnectionType(int value) {
        this.value = value;
      }
    }
  }

  public static final class SessionInfo extends
      GeneratedMessageLite<
          SessionInfo, SessionInfo.Builder> implements
      SessionInfoOrBuilder {
    public static final int TOTAL_SESSION_DURATION_MS_FIELD_NUMBER = 1;
    // Has-bits of the optional fields.
    private int bitField0_;
    private long totalSessionDurationMs_;

    private SessionInfo() {}

    /**
     * Optional int64 total_session_duration_ms = 1;
     */
    @Override
    public boolean hasTotalSessionDurationMs() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Optional int64 total_session_duration_ms = 1;
     */
    @Override
    public long getTotalSessionDurationMs() {
      return totalSessionDurationMs_;
    }
    /**
     * Optional int64 total_session_duration_ms = 1;
     */
    private void setTotalSessionDurationMs(long value) {
      bitField0_ |= 0x00000001;
      totalSessionDurationMs_ = value;
      }
    /**
     * Optional int64 total_session_duration_ms = 1;
     */
    private void clearTotalSessionDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000001);
      totalSessionDurationMs_ = 0L;
    }

    public static SessionInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          SessionInfo, Builder> implements
        SessionInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Optional int64 total_session_duration_ms = 1;
       */
      @Override
      public boolean hasTotalSessionDurationMs() {
        return instance.hasTotalSessionDurationMs();
      }
      /**
       * Optional int64 total_session_duration_ms = 1;
       */
      @Override
      public long getTotalSessionDurationMs() {
        return instance.getTotalSessionDurationMs();
      }
      /**
       * Optional int64 total_session_duration_ms = 1;
       */
      public Builder setTotalSessionDurationMs(long value) {
        copyOnWrite();
        instance.setTotalSessionDurationMs(value);
        return this;
        }
      /**
       * Optional int64 total_session_duration_ms = 1;
       */
      public Builder clearTotalSessionDurationMs() {
        copyOnWrite();
        instance.clearTotalSessionDurationMs();
        return this;
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "totalSessionDurationMs_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SessionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SessionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SessionInfo>(
                    DEFAULT_INSTANCE);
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
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }

    private static final SessionInfo DEFAULT_INSTANCE;
    static {
      SessionInfo defaultInstance = new SessionInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionInfo.class, defaultInstance);
    }

    public static SessionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SessionInfo> PARSER;

    public static com.google.protobuf.Parser<SessionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionInfoOrBuilder extends
      MessageLiteOrBuilder {
    long getTotalSessionDurationMs();

    boolean hasTotalSessionDurationMs();
  }
  public static final class ApiStatusEvent extends GeneratedMessageLite<ApiStatusEvent, ApiStatusEvent.Builder>
      implements ApiStatusEventOrBuilder {
    public static final int ERROR_CODES_FIELD_NUMBER = 4;
    public static final int ERROR_STATUS_CODE_FIELD_NUMBER = 2;
    private static volatile Parser<ApiStatusEvent> PARSER;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int UNCAUGHT_EXCEPTION_FIELD_NUMBER = 3;
    private static final ApiStatusEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private int errorStatusCode_;
    private boolean success_;
    private boolean uncaughtException_;
    private com.google.protobuf.Internal$IntList errorCodes_ = emptyIntList();

    static {
      ApiStatusEvent defaultInstance = new ApiStatusEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ApiStatusEvent.class, DEFAULT_INSTANCE);
    }

    private ApiStatusEvent() {}

    @Override
    public boolean hasSuccess() {
      return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean getSuccess() {
      return success_;
    }

    private void setSuccess(boolean value) {
      bitField0_ |= 1;
      success_ = value;
    }

    private void clearSuccess() {
      bitField0_ &= ~1;
      success_ = false;
    }

    @Override
    public boolean hasErrorStatusCode() {
      return (bitField0_ & 2) != 0;
    }

    @Override
    public int getErrorStatusCode() {
      return errorStatusCode_;
    }

    private void setErrorStatusCode(int value) {
      bitField0_ |= 2;
      errorStatusCode_ = value;
    }

    private void clearErrorStatusCode() {
      bitField0_ &= ~2;
      errorStatusCode_ = 0;
    }

    @Override
    @Deprecated
    public boolean hasUncaughtException() {
      return (bitField0_ & 4) != 0;
    }

    @Override
    @Deprecated
    public boolean getUncaughtException() {
      return uncaughtException_;
    }

    private void setUncaughtException(boolean value) {
      bitField0_ |= 4;
      uncaughtException_ = value;
    }

    private void clearUncaughtException() {
      bitField0_ &= ~4;
      uncaughtException_ = false;
    }

    @Override
    public List<Integer> getErrorCodesList() {
      return errorCodes_;
    }

    @Override
    public int getErrorCodesCount() {
      return errorCodes_.size();
    }

    @Override
    public int getErrorCodes(int index) {
      return errorCodes_.getInt(index);
    }

    private void ensureErrorCodesIsMutable() {
      com.google.protobuf.Internal$IntList tmp = errorCodes_;
      if (!tmp.isModifiable()) {
        errorCodes_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setErrorCodes(int index, int value) {
      ensureErrorCodesIsMutable();
      errorCodes_.setInt(index, value);
    }

    private void addErrorCodes(int value) {
      ensureErrorCodesIsMutable();
      errorCodes_.addInt(value);
    }

    private void addAllErrorCodes(Iterable<? extends Integer> values) {
      ensureErrorCodesIsMutable();
      AbstractMessageLite.addAll(values, errorCodes_);
    }

    private void clearErrorCodes() {
      errorCodes_ = emptyIntList();
    }

    public static ApiStatusEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiStatusEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiStatusEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiStatusEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiStatusEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiStatusEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiStatusEvent parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiStatusEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiStatusEvent parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiStatusEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiStatusEvent parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiStatusEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiStatusEvent.Builder newBuilder() {
      return (ApiStatusEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ApiStatusEvent.Builder newBuilder(ApiStatusEvent prototype) {
      return (ApiStatusEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ApiStatusEvent();
        case NEW_BUILDER:
          return new ApiStatusEvent.Builder();
        case BUILD_MESSAGE_INFO:
          {
            // Field names and encoded schema used by the lite runtime.
            Object[] objects = {"bitField0_", "success_", "errorStatusCode_", "uncaughtException_",
                "errorCodes_"};
            String info = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1007\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u0016";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          {
            Parser<ApiStatusEvent> parser = PARSER;
            if (parser == null) {
              synchronized (ApiStatusEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static ApiStatusEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ApiStatusEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<ApiStatusEvent, ApiStatusEvent.Builder>
        implements ApiStatusEventOrBuilder {
      private Builder() {
        super(ApiStatusEvent.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasSuccess() {
        return instance.hasSuccess();
      }

      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }

      public ApiStatusEvent.Builder setSuccess(boolean value) {
        copyOnWrite();
        ((ApiStatusEvent) instance).setSuccess(value);
        return this;
      }

      public ApiStatusEvent.Builder clearSuccess() {
        copyOnWrite();
        ((ApiStatusEvent) instance).clearSuccess();
        return this;
      }

      @Override
      public boolean hasErrorStatusCode() {
        return instance.hasErrorStatusCode();
      }

      @Override
      public int getErrorStatusCode() {
        return instance.getErrorStatusCode();
      }

      public ApiStatusEvent.Builder setErrorStatusCode(int value) {
        copyOnWrite();
        ((ApiStatusEvent) instance).setErrorStatusCode(value);
        return this;
      }

      public ApiStatusEvent.Builder clearErrorStatusCode() {
        copyOnWrite();
        ((ApiStatusEvent) instance).clearErrorStatusCode();
        return this;
      }

      @Override
      @Deprecated
      public boolean hasUncaughtException() {
        return instance.hasUncaughtException();
      }

      @Override
      @Deprecated
      public boolean getUncaughtException() {
        return instance.getUncaughtException();
      }

      @Deprecated
      public ApiStatusEvent.Builder setUncaughtException(boolean value) {
        copyOnWrite();
        ((ApiStatusEvent) instance).setUncaughtException(value);
        return this;
      }

      @Deprecated
      public ApiStatusEvent.Builder clearUncaughtException() {
        copyOnWrite();
        ((ApiStatusEvent) instance).clearUncaughtException();
        return this;
      }

      @Override
      public List<Integer> getErrorCodesList() {
        return Collections.unmodifiableList(((ApiStatusEvent) instance).getErrorCodesList());
      }

      @Override
      public int getErrorCodesCount() {
        return instance.getErrorCodesCount();
      }

      @Override
      public int getErrorCodes(int index) {
        return instance.getErrorCodes(index);
      }

      public ApiStatusEvent.Builder setErrorCodes(int index, int value) {
        copyOnWrite();
        ((ApiStatusEvent) instance).setErrorCodes(index, value);
        return this;
      }

      public ApiStatusEvent.Builder addErrorCodes(int value) {
        copyOnWrite();
        ((ApiStatusEvent) instance).addErrorCodes(value);
        return this;
      }

      public ApiStatusEvent.Builder addAllErrorCodes(Iterable<? extends Integer> values) {
        copyOnWrite();
        ((ApiStatusEvent) instance).addAllErrorCodes(values);
        return this;
      }

      public ApiStatusEvent.Builder clearErrorCodes() {
        copyOnWrite();
        ((ApiStatusEvent) instance).clearErrorCodes();
        return this;
      }
    }
  }

  public interface ApiStatusEventOrBuilder extends MessageLiteOrBuilder {
    int getErrorCodes(int index);

    int getErrorCodesCount();

    List<Integer> getErrorCodesList();

    int getErrorStatusCode();

    boolean getSuccess();

    @Deprecated
    boolean getUncaughtException();

    boolean hasErrorStatusCode();

    boolean hasSuccess();

    @Deprecated
    boolean hasUncaughtException();
  }
  public interface SmartSetupExtensionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    boolean hasSessionId();
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    long getSessionId();

    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return Whether the sourceEventSummary field is set.
     */
    boolean hasSourceEventSummary();
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return The sourceEventSummary.
     */
    SourceEventSummary getSourceEventSummary();

    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return Whether the sourceApiEventSummary field is set.
     */
    boolean hasSourceApiEventSummary();
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return The sourceApiEventSummary.
     */
    SourceApiEventSummary getSourceApiEventSummary();

    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return Whether the targetApiEventSummary field is set.
     */
    boolean hasTargetApiEventSummary();
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return The targetApiEventSummary.
     */
    TargetApiEventSummary getTargetApiEventSummary();

    /**
     * <code>optional string module_package_name = 5;</code>
     * @return Whether the modulePackageName field is set.
     */
    boolean hasModulePackageName();
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The modulePackageName.
     */
    String getModulePackageName();
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The bytes for modulePackageName.
     */
    com.google.protobuf.ByteString
        getModulePackageNameBytes();

    /**
     * <code>optional int32 module_version = 6;</code>
     * @return Whether the moduleVersion field is set.
     */
    boolean hasModuleVersion();
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return The moduleVersion.
     */
    int getModuleVersion();

    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return Whether the postSetupEvent field is set.
     */
    boolean hasPostSetupEvent();
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return The postSetupEvent.
     */
    PostSetupEventSummary getPostSetupEvent();

    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return Whether the sourceFastPairEvent field is set.
     */
    boolean hasSourceFastPairEvent();
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return The sourceFastPairEvent.
     */
    SourceFastPairEventSummary getSourceFastPairEvent();
  }
  public static final class SmartSetupExtension extends
      com.google.protobuf.GeneratedMessageLite<
          SmartSetupExtension, SmartSetupExtension.Builder> implements
      SmartSetupExtensionOrBuilder {
    private SmartSetupExtension() {
      modulePackageName_ = "";
    }
    private int bitField0_;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private long sessionId_;
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    @Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
      return sessionId_;
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(long value) {
      bitField0_ |= 0x00000001;
      sessionId_ = value;
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     */
    private void clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = 0L;
    }

    public static final int SOURCE_EVENT_SUMMARY_FIELD_NUMBER = 2;
    private SourceEventSummary sourceEventSummary_;
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return Whether the sourceEventSummary field is set.
     */
    @Override
    public boolean hasSourceEventSummary() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return The sourceEventSummary.
     */
    @Override
    public SourceEventSummary getSourceEventSummary() {
      return sourceEventSummary_ == null ? SourceEventSummary.getDefaultInstance() : sourceEventSummary_;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @param value The sourceEventSummary to set.
     */
    private void setSourceEventSummary(SourceEventSummary value) {
      value.getClass();
      sourceEventSummary_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     */
    private void mergeSourceEventSummary(SourceEventSummary value) {
      value.getClass();
      if (sourceEventSummary_ != null &&
          sourceEventSummary_ != SourceEventSummary.getDefaultInstance()) {
        sourceEventSummary_ =
            SourceEventSummary.newBuilder(sourceEventSummary_).mergeFrom(value).buildPartial();
      } else {
        sourceEventSummary_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     */
    private void clearSourceEventSummary() {
      sourceEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SOURCE_API_EVENT_SUMMARY_FIELD_NUMBER = 3;
    private SourceApiEventSummary sourceApiEventSummary_;
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return Whether the sourceApiEventSummary field is set.
     */
    @Override
    public boolean hasSourceApiEventSummary() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return The sourceApiEventSummary.
     */
    @Override
    public SourceApiEventSummary getSourceApiEventSummary() {
      return sourceApiEventSummary_ == null ? SourceApiEventSummary.getDefaultInstance() : sourceApiEventSummary_;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @param value The sourceApiEventSummary to set.
     */
    private void setSourceApiEventSummary(SourceApiEventSummary value) {
      value.getClass();
      sourceApiEventSummary_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSourceApiEventSummary(SourceApiEventSummary value) {
      value.getClass();
      if (sourceApiEventSummary_ != null &&
          sourceApiEventSummary_ != SourceApiEventSummary.getDefaultInstance()) {
        sourceApiEventSummary_ =
            SourceApiEventSummary.newBuilder(sourceApiEventSummary_).mergeFrom(value).buildPartial();
      } else {
        sourceApiEventSummary_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     */
    private void clearSourceApiEventSummary() {
      sourceApiEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TARGET_API_EVENT_SUMMARY_FIELD_NUMBER = 4;
    private TargetApiEventSummary targetApiEventSummary_;
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return Whether the targetApiEventSummary field is set.
     */
    @Override
    public boolean hasTargetApiEventSummary() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return The targetApiEventSummary.
     */
    @Override
    public TargetApiEventSummary getTargetApiEventSummary() {
      return targetApiEventSummary_ == null ? TargetApiEventSummary.getDefaultInstance() : targetApiEventSummary_;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @param value The targetApiEventSummary to set.
     */
    private void setTargetApiEventSummary(TargetApiEventSummary value) {
      value.getClass();
      targetApiEventSummary_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTargetApiEventSummary(TargetApiEventSummary value) {
      value.getClass();
      if (targetApiEventSummary_ != null &&
          targetApiEventSummary_ != TargetApiEventSummary.getDefaultInstance()) {
        targetApiEventSummary_ =
            TargetApiEventSummary.newBuilder(targetApiEventSummary_).mergeFrom(value).buildPartial();
      } else {
        targetApiEventSummary_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     */
    private void clearTargetApiEventSummary() {
      targetApiEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int MODULE_PACKAGE_NAME_FIELD_NUMBER = 5;
    private String modulePackageName_;
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return Whether the modulePackageName field is set.
     */
    @Override
    public boolean hasModulePackageName() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The modulePackageName.
     */
    @Override
    public String getModulePackageName() {
      return modulePackageName_;
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The bytes for modulePackageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getModulePackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(modulePackageName_);
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @param value The modulePackageName to set.
     */
    private void setModulePackageName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      modulePackageName_ = value;
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     */
    private void clearModulePackageName() {
      bitField0_ = (bitField0_ & ~0x00000010);
      modulePackageName_ = getDefaultInstance().getModulePackageName();
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @param value The bytes for modulePackageName to set.
     */
    private void setModulePackageNameBytes(
        com.google.protobuf.ByteString value) {
      modulePackageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int MODULE_VERSION_FIELD_NUMBER = 6;
    private int moduleVersion_;
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return Whether the moduleVersion field is set.
     */
    @Override
    public boolean hasModuleVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return The moduleVersion.
     */
    @Override
    public int getModuleVersion() {
      return moduleVersion_;
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     * @param value The moduleVersion to set.
     */
    private void setModuleVersion(int value) {
      bitField0_ |= 0x00000020;
      moduleVersion_ = value;
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     */
    private void clearModuleVersion() {
      bitField0_ = (bitField0_ & ~0x00000020);
      moduleVersion_ = 0;
    }

    public static final int POST_SETUP_EVENT_FIELD_NUMBER = 7;
    private PostSetupEventSummary postSetupEvent_;
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return Whether the postSetupEvent field is set.
     */
    @Override
    public boolean hasPostSetupEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return The postSetupEvent.
     */
    @Override
    public PostSetupEventSummary getPostSetupEvent() {
      return postSetupEvent_ == null ? PostSetupEventSummary.getDefaultInstance() : postSetupEvent_;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @param value The postSetupEvent to set.
     */
    private void setPostSetupEvent(PostSetupEventSummary value) {
      value.getClass();
      postSetupEvent_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePostSetupEvent(PostSetupEventSummary value) {
      value.getClass();
      if (postSetupEvent_ != null &&
          postSetupEvent_ != PostSetupEventSummary.getDefaultInstance()) {
        postSetupEvent_ =
            PostSetupEventSummary.newBuilder(postSetupEvent_).mergeFrom(value).buildPartial();
      } else {
        postSetupEvent_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     */
    private void clearPostSetupEvent() {
      postSetupEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int SOURCE_FAST_PAIR_EVENT_FIELD_NUMBER = 8;
    private SourceFastPairEventSummary sourceFastPairEvent_;
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return Whether the sourceFastPairEvent field is set.
     */
    @Override
    public boolean hasSourceFastPairEvent() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return The sourceFastPairEvent.
     */
    @Override
    public SourceFastPairEventSummary getSourceFastPairEvent() {
      return sourceFastPairEvent_ == null ? SourceFastPairEventSummary.getDefaultInstance() : sourceFastPairEvent_;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @param value The sourceFastPairEvent to set.
     */
    private void setSourceFastPairEvent(SourceFastPairEventSummary value) {
      value.getClass();
      sourceFastPairEvent_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSourceFastPairEvent(SourceFastPairEventSummary value) {
      value.getClass();
      if (sourceFastPairEvent_ != null &&
          sourceFastPairEvent_ != SourceFastPairEventSummary.getDefaultInstance()) {
        sourceFastPairEvent_ =
            SourceFastPairEventSummary.newBuilder(sourceFastPairEvent_).mergeFrom(value).buildPartial();
      } else {
        sourceFastPairEvent_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     */
    private void clearSourceFastPairEvent() {
      sourceFastPairEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static SmartSetupExtension parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartSetupExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartSetupExtension parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SmartSetupExtension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          SmartSetupExtension, Builder> implements
        SmartSetupExtensionOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.SmartSetupExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 session_id = 1;</code>
       * @return Whether the sessionId field is set.
       */
      @Override
      public boolean hasSessionId() {
        return instance.hasSessionId();
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return The sessionId.
       */
      @Override
      public long getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }

      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       * @return Whether the sourceEventSummary field is set.
       */
      @Override
      public boolean hasSourceEventSummary() {
        return instance.hasSourceEventSummary();
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       * @return The sourceEventSummary.
       */
      @Override
      public SourceEventSummary getSourceEventSummary() {
        return instance.getSourceEventSummary();
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder setSourceEventSummary(SourceEventSummary value) {
        copyOnWrite();
        instance.setSourceEventSummary(value);
        return this;
        }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder setSourceEventSummary(
          SourceEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder mergeSourceEventSummary(SourceEventSummary value) {
        copyOnWrite();
        instance.mergeSourceEventSummary(value);
        return this;
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder clearSourceEventSummary() {  copyOnWrite();
        instance.clearSourceEventSummary();
        return this;
      }

      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       * @return Whether the sourceApiEventSummary field is set.
       */
      @Override
      public boolean hasSourceApiEventSummary() {
        return instance.hasSourceApiEventSummary();
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       * @return The sourceApiEventSummary.
       */
      @Override
      public SourceApiEventSummary getSourceApiEventSummary() {
        return instance.getSourceApiEventSummary();
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder setSourceApiEventSummary(SourceApiEventSummary value) {
        copyOnWrite();
        instance.setSourceApiEventSummary(value);
        return this;
        }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder setSourceApiEventSummary(
          SourceApiEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceApiEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder mergeSourceApiEventSummary(SourceApiEventSummary value) {
        copyOnWrite();
        instance.mergeSourceApiEventSummary(value);
        return this;
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder clearSourceApiEventSummary() {  copyOnWrite();
        instance.clearSourceApiEventSummary();
        return this;
      }

      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       * @return Whether the targetApiEventSummary field is set.
       */
      @Override
      public boolean hasTargetApiEventSummary() {
        return instance.hasTargetApiEventSummary();
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       * @return The targetApiEventSummary.
       */
      @Override
      public TargetApiEventSummary getTargetApiEventSummary() {
        return instance.getTargetApiEventSummary();
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder setTargetApiEventSummary(TargetApiEventSummary value) {
        copyOnWrite();
        instance.setTargetApiEventSummary(value);
        return this;
        }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder setTargetApiEventSummary(
          TargetApiEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setTargetApiEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder mergeTargetApiEventSummary(TargetApiEventSummary value) {
        copyOnWrite();
        instance.mergeTargetApiEventSummary(value);
        return this;
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder clearTargetApiEventSummary() {  copyOnWrite();
        instance.clearTargetApiEventSummary();
        return this;
      }

      /**
       * <code>optional string module_package_name = 5;</code>
       * @return Whether the modulePackageName field is set.
       */
      @Override
      public boolean hasModulePackageName() {
        return instance.hasModulePackageName();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return The modulePackageName.
       */
      @Override
      public String getModulePackageName() {
        return instance.getModulePackageName();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return The bytes for modulePackageName.
       */
      @Override
      public com.google.protobuf.ByteString
          getModulePackageNameBytes() {
        return instance.getModulePackageNameBytes();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @param value The modulePackageName to set.
       * @return This builder for chaining.
       */
      public Builder setModulePackageName(
          String value) {
        copyOnWrite();
        instance.setModulePackageName(value);
        return this;
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearModulePackageName() {
        copyOnWrite();
        instance.clearModulePackageName();
        return this;
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @param value The bytes for modulePackageName to set.
       * @return This builder for chaining.
       */
      public Builder setModulePackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModulePackageNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 module_version = 6;</code>
       * @return Whether the moduleVersion field is set.
       */
      @Override
      public boolean hasModuleVersion() {
        return instance.hasModuleVersion();
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @return The moduleVersion.
       */
      @Override
      public int getModuleVersion() {
        return instance.getModuleVersion();
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @param value The moduleVersion to set.
       * @return This builder for chaining.
       */
      public Builder setModuleVersion(int value) {
        copyOnWrite();
        instance.setModuleVersion(value);
        return this;
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearModuleVersion() {
        copyOnWrite();
        instance.clearModuleVersion();
        return this;
      }

      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       * @return Whether the postSetupEvent field is set.
       */
      @Override
      public boolean hasPostSetupEvent() {
        return instance.hasPostSetupEvent();
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       * @return The postSetupEvent.
       */
      @Override
      public PostSetupEventSummary getPostSetupEvent() {
        return instance.getPostSetupEvent();
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder setPostSetupEvent(PostSetupEventSummary value) {
        copyOnWrite();
        instance.setPostSetupEvent(value);
        return this;
        }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder setPostSetupEvent(
          PostSetupEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setPostSetupEvent(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder mergePostSetupEvent(PostSetupEventSummary value) {
        copyOnWrite();
        instance.mergePostSetupEvent(value);
        return this;
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder clearPostSetupEvent() {  copyOnWrite();
        instance.clearPostSetupEvent();
        return this;
      }

      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       * @return Whether the sourceFastPairEvent field is set.
       */
      @Override
      public boolean hasSourceFastPairEvent() {
        return instance.hasSourceFastPairEvent();
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       * @return The sourceFastPairEvent.
       */
      @Override
      public SourceFastPairEventSummary getSourceFastPairEvent() {
        return instance.getSourceFastPairEvent();
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder setSourceFastPairEvent(SourceFastPairEventSummary value) {
        copyOnWrite();
        instance.setSourceFastPairEvent(value);
        return this;
        }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder setSourceFastPairEvent(
          SourceFastPairEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceFastPairEvent(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder mergeSourceFastPairEvent(SourceFastPairEventSummary value) {
        copyOnWrite();
        instance.mergeSourceFastPairEvent(value);
        return this;
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder clearSourceFastPairEvent() {  copyOnWrite();
        instance.clearSourceFastPairEvent();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SmartSetupExtension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "sessionId_",
              "sourceEventSummary_",
              "sourceApiEventSummary_",
              "targetApiEventSummary_",
              "modulePackageName_",
              "moduleVersion_",
              "postSetupEvent_",
              "sourceFastPairEvent_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009" +
                "\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1004\u0005" +
                "\u0007\u1009\u0006\b\u1009\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SmartSetupExtension> parser = PARSER;
          if (parser == null) {
            synchronized (SmartSetupExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<SmartSetupExtension>(
                        DEFAULT_INSTANCE);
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


    private static final SmartSetupExtension DEFAULT_INSTANCE;
    static {
      SmartSetupExtension defaultInstance = new SmartSetupExtension();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SmartSetupExtension.class, defaultInstance);
    }

    public static SmartSetupExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartSetupExtension> PARSER;

    public static com.google.protobuf.Parser<SmartSetupExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Trigger types.
   */
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_TRIGGER = 0;</code>
     */
    UNKNOWN_TRIGGER(0),
    /**
     * <code>NFC = 1;</code>
     */
    NFC(1),
    /**
     * <code>OK_GOOGLE = 2;</code>
     */
    OK_GOOGLE(2),
    /**
     * <code>GOOGLE_SETTINGS = 3;</code>
     */
    GOOGLE_SETTINGS(3),
    /**
     * <code>ADB = 4;</code>
     */
    ADB(4),
    /**
     * <code>FASTPAIR_NOTIFICATION = 5;</code>
     */
    FASTPAIR_NOTIFICATION(5),
    /**
     * <code>QR_CODE_AGSA = 6;</code>
     */
    QR_CODE_AGSA(6),
    /**
     * <code>WEB_DEEPLINK = 7;</code>
     */
    WEB_DEEPLINK(7),
    /**
     * <code>QR_CODE_DEEPLINK = 8;</code>
     */
    QR_CODE_DEEPLINK(8),
    /**
     * Each new constant also needs a matching _VALUE field and a case in forNumber. The numbers
     * are the wire values, so they must not be changed or reused.
     */
    ;

    /**
     * <code>UNKNOWN_TRIGGER = 0;</code>
     */
    public static final int UNKNOWN_TRIGGER_VALUE = 0;
    /**
     * <code>NFC = 1;</code>
     */
    public static final int NFC_VALUE = 1;
    /**
     * <code>OK_GOOGLE = 2;</code>
     */
    public static final int OK_GOOGLE_VALUE = 2;
    /**
     * <code>GOOGLE_SETTINGS = 3;</code>
     */
    public static final int GOOGLE_SETTINGS_VALUE = 3;
    /**
     * <code>ADB = 4;</code>
     */
    public static final int ADB_VALUE = 4;
    /**
     * <code>FASTPAIR_NOTIFICATION = 5;</code>
     */
    public static final int FASTPAIR_NOTIFICATION_VALUE = 5;
    /**
     * <code>QR_CODE_AGSA = 6;</code>
     */
    public static final int QR_CODE_AGSA_VALUE = 6;
    /**
     * <code>WEB_DEEPLINK = 7;</code>
     */
    public static final int WEB_DEEPLINK_VALUE = 7;
    /**
     * <code>QR_CODE_DEEPLINK = 8;</code>
     */
    public static final int QR_CODE_DEEPLINK_VALUE = 8;


    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TRIGGER;
        case 1: return NFC;
        case 2: return OK_GOOGLE;
        case 3: return GOOGLE_SETTINGS;
        case 4: return ADB;
        case 5: return FASTPAIR_NOTIFICATION;
        case 6: return QR_CODE_AGSA;
        case 7: return WEB_DEEPLINK;
        case 8: return QR_CODE_DEEPLINK;
        // Numbers with no constant, such as ones from a newer sender, give null rather than
        // throwing, so callers must check for null.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup used while parsing. It goes through forNumber so both always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TriggerType>() {
            @Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    private static final class TriggerTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              // The range check depends on forNumber, so a constant left out of that switch counts
              // as out of range even though it is declared.
              return TriggerType.forNumber(number) != null;
            }
          };

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }

    /**
     * The output includes the identity hash, so it differs between objects and runs. Use name() or
     * getNumber() for stable text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name());
      builder.append('>');
      return builder.toString();
    }
  }
}
