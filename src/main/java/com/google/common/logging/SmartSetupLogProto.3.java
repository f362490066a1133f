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

  public static final class SourceEventSummary
      extends GeneratedMessageLite<
          SourceEventSummary,
          SourceEventSummary.Builder>
      implements SourceEventSummaryOrBuilder {
    private static volatile com.google.protobuf.Parser<SourceEventSummary> PARSER;
    private static final SourceEventSummary DEFAULT_INSTANCE;

    public static final class Builder extends
        GeneratedMessageLite.Builder<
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
          GeneratedMessageLite.Builder<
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
                      new DefaultInstanceBasedParser<ErrorEvent>(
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
  }

}
