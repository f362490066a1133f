package com.google.common.logging;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class SmartSetupLogProto {

  public interface PostSetupEventSummaryOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasEventType();
    PostSetupEventSummary.EventType getEventType();

    boolean hasApiClientInfo();
    PostSetupEventSummary.ApiClientInfo getApiClientInfo();

    boolean hasApiStatusEvent();
    ApiStatusEvent getApiStatusEvent();
  }

  public static final class PostSetupEventSummary extends
      GeneratedMessageLite<
          PostSetupEventSummary, PostSetupEventSummary.Builder> implements
      PostSetupEventSummaryOrBuilder {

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
    private Internal.ProtobufList<ApiCounter> apiCounters_;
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
      Internal.ProtobufList<ApiCounter> tmp = apiCounters_;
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
                    new DefaultInstanceBasedParser<TargetApiEventSummary>(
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

  }
}
