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
  public interface PostSetupEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasEventType();
    PostSetupEventSummary.EventType getEventType();

    boolean hasApiStatusEvent();
    ApiStatusEvent getApiStatusEvent();

    boolean hasApiClientInfo();
    PostSetupEventSummary.ApiClientInfo getApiClientInfo();
  }
  public static final class PostSetupEventSummary extends
      GeneratedMessageLite<
          PostSetupEventSummary, PostSetupEventSummary.Builder> implements
      PostSetupEventSummaryOrBuilder {
    private static volatile Parser<PostSetupEventSummary> PARSER;
    // Assigned in the class's static initializer.
    private static final PostSetupEventSummary DEFAULT_INSTANCE;
    private ApiClientInfo apiClientInfo_;
    private int bitField0_;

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
                    new DefaultInstanceBasedParser<PostSetupEventSummary>(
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
        GeneratedMessageLite.Builder<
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
          GeneratedMessageLite.Builder<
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
                      new DefaultInstanceBasedParser<ApiClientInfo>(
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

  }
}
