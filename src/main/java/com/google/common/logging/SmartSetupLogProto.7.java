package com.google.common.logging;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartSetupLogProto {

  public static final class SourceEventSummary extends
      GeneratedMessageLite<SourceEventSummary, SourceEventSummary.Builder> implements
      SourceEventSummaryOrBuilder {

    private static volatile Parser<SourceEventSummary> PARSER;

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
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DiscoveryEvent>(DEFAULT_INSTANCE);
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
          GeneratedMessageLite.Builder<DiscoveryEvent, DiscoveryEvent.Builder> implements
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

    }
}
