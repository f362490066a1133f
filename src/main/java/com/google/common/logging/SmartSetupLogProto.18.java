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
        GeneratedMessageLite.Builder<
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
                parser = new DefaultInstanceBasedParser<CommonAccountTransferInfo>(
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
  }

}
