package com.google.common.logging;

public final class SmartSetupLogProto {

  public static final class ApiInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SmartSetupLogProto.ApiInfo, SmartSetupLogProto.ApiInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:SmartSetupLogProto.ApiInfo)
      SmartSetupLogProto.ApiInfoOrBuilder {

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
          com.google.protobuf.GeneratedMessageLite.Builder<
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
                      new DefaultInstanceBasedParser<SmartSetupLogProto.ApiInfo.ApiClientInfo>(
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
        com.google.protobuf.GeneratedMessageLite.Builder<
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


    // @@protoc_insertion_point(class_scope:SmartSetupLogProto.ApiInfo)
    private static final SmartSetupLogProto.ApiInfo DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<SmartSetupLogProto.ApiInfo> PARSER;
  }

  public interface ApiInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SmartSetupLogProto.ApiInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApiType();
    ApiInfo.ApiType getApiType();

    boolean hasApiClientInfo();
    SmartSetupLogProto.ApiInfo.ApiClientInfo getApiClientInfo();

    boolean hasDeviceToDeviceConnectionType();
    ApiInfo.DeviceToDeviceConnectionType getDeviceToDeviceConnectionType();

    boolean hasPostTransferAction();
    ApiInfo.PostTransferActionType getPostTransferAction();

    /**
     * <pre>
     * Source device type.
     * </pre>
     */
    boolean hasSourceDeviceType();
    /**
     * <pre>
     * Source device type.
     * </pre>
     */
    ApiInfo.SourceDeviceType getSourceDeviceType();

    /**
     * <pre>
     * What triggered this API call
     * </pre>
     */
    boolean hasSourceTriggerType();
    /**
     * <pre>
     * What triggered this API call
     * </pre>
     */
    TriggerType getSourceTriggerType();

    boolean hasSourceUseEnrollment2();
    boolean getSourceUseEnrollment2();
  }
}
