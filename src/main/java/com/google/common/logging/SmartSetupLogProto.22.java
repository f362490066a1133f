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
import java.util.Collections;
import java.util.List;

public final class SmartSetupLogProto {

  public static final class ApiInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ApiInfo, ApiInfo.Builder> implements
      ApiInfoOrBuilder {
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

  public interface ApiInfoOrBuilder extends MessageLiteOrBuilder {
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
    private Internal.IntList errorCodes_ = emptyIntList();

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
      Internal.IntList tmp = errorCodes_;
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
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<ApiStatusEvent, ApiStatusEvent.Builder>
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
}
