package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SmartSetupLogProto {
  public static final class SourceEventSummary extends
      com.google.protobuf.GeneratedMessageLite<
          SourceEventSummary, SourceEventSummary.Builder> implements
      SourceEventSummaryOrBuilder {
    private static volatile Parser<SourceEventSummary> PARSER;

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
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SelectWifiEvent>(DEFAULT_INSTANCE);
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
          com.google.protobuf.GeneratedMessageLite.Builder<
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
  }
}
