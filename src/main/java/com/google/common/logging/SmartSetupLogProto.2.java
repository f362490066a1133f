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

public final class SmartSetupLogProto {

  public interface SourceFastPairEventSummaryOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasTargetModel();

    String getTargetModel();

    ByteString
        getTargetModelBytes();

    boolean hasTimeToReadModel();

    long getTimeToReadModel();

    boolean hasTimeToShowNotification();

    long getTimeToShowNotification();

    boolean hasNotificationStatus();

    SourceFastPairEventSummary.NotificationStatus getNotificationStatus();

    boolean hasNotificationEvent();

    SourceFastPairEventSummary.NotificationEvent getNotificationEvent();
  }

  public static final class SourceFastPairEventSummary extends
      GeneratedMessageLite<
          SourceFastPairEventSummary, SourceFastPairEventSummary.Builder> implements
      SourceFastPairEventSummaryOrBuilder {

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
                      new DefaultInstanceBasedParser<NotificationEvent>(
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

      public static final class Builder extends GeneratedMessageLite.Builder<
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

    private static volatile Parser<SourceFastPairEventSummary> PARSER;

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

    private static final SourceEventSummary DEFAULT_INSTANCE;
    static {
      SourceEventSummary defaultInstance = new SourceEventSummary();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SourceEventSummary.class, defaultInstance);
    }

    private static volatile Parser<SourceEventSummary> PARSER;
  }

}
