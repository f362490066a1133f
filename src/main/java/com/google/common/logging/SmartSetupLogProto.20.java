package com.google.common.logging;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class SmartSetupLogProto {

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
                parser = new DefaultInstanceBasedParser<ApiInfo>(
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
        GeneratedMessageLite.Builder<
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
                parser = new DefaultInstanceBasedParser<SessionInfo>(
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
}
