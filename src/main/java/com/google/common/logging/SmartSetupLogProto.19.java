package com.google.common.logging;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class SmartSetupLogProto {
    public static final class DeviceStateInfo extends GeneratedMessageLite<DeviceStateInfo, DeviceStateInfo.Builder> implements DeviceStateInfoOrBuilder {
        private static final DeviceStateInfo DEFAULT_INSTANCE;
        private static volatile Parser<DeviceStateInfo> PARSER = null;

        public enum BleState implements Internal.EnumLite {
            UNKNOWN_BLE_STATE(0),
            BLE_NOT_AVAILABLE(1),
            BLE_DISABLED(2),
            BLE_ENABLED(3);
            
            public static final int BLE_DISABLED_VALUE = 2;
            public static final int BLE_ENABLED_VALUE = 3;
            public static final int BLE_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_BLE_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<BleState> internalValueMap = new Internal.EnumLiteMap<BleState>() {
                @Override
                public BleState findValueByNumber(int number) {
                    return BleState.forNumber(number);
                }
            };
            private final int value;

            private static final class BleStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new BleStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return BleState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static BleState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_BLE_STATE;
                    case 1:
                        return BLE_NOT_AVAILABLE;
                    case 2:
                        return BLE_DISABLED;
                    case 3:
                        return BLE_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<BleState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BleStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private BleState(int value) {
                this.value = value;
            }
        }

        public enum BluetoothState implements Internal.EnumLite {
            UNKNOWN_BLUETOOTH_STATE(0),
            BLUETOOTH_NOT_AVAILABLE(1),
            BLUETOOTH_DISABLED(2),
            BLUETOOTH_ENABLED(3);
            
            public static final int BLUETOOTH_DISABLED_VALUE = 2;
            public static final int BLUETOOTH_ENABLED_VALUE = 3;
            public static final int BLUETOOTH_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_BLUETOOTH_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<BluetoothState> internalValueMap = new Internal.EnumLiteMap<BluetoothState>() {
                @Override
                public BluetoothState findValueByNumber(int number) {
                    return BluetoothState.forNumber(number);
                }
            };
            private final int value;

            private static final class BluetoothStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new BluetoothStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return BluetoothState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static BluetoothState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_BLUETOOTH_STATE;
                    case 1:
                        return BLUETOOTH_NOT_AVAILABLE;
                    case 2:
                        return BLUETOOTH_DISABLED;
                    case 3:
                        return BLUETOOTH_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<BluetoothState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BluetoothStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private BluetoothState(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceStateInfo, Builder> implements DeviceStateInfoOrBuilder {
            private Builder() {
                super(DeviceStateInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBtState() {
                return ((DeviceStateInfo) this.instance).hasBtState();
            }

            @Override
            public BluetoothState getBtState() {
                return ((DeviceStateInfo) this.instance).getBtState();
            }

            public Builder setBtState(BluetoothState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setBtState(value);
                return this;
            }

            public Builder clearBtState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearBtState();
                return this;
            }

            @Override
            public boolean hasBleState() {
                return ((DeviceStateInfo) this.instance).hasBleState();
            }

            @Override
            public BleState getBleState() {
                return ((DeviceStateInfo) this.instance).getBleState();
            }

            public Builder setBleState(BleState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setBleState(value);
                return this;
            }

            public Builder clearBleState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearBleState();
                return this;
            }

            @Override
            public boolean hasNfcState() {
                return ((DeviceStateInfo) this.instance).hasNfcState();
            }

            @Override
            public NfcState getNfcState() {
                return ((DeviceStateInfo) this.instance).getNfcState();
            }

            public Builder setNfcState(NfcState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setNfcState(value);
                return this;
            }

            public Builder clearNfcState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearNfcState();
                return this;
            }

            @Override
            public boolean hasWifiState() {
                return ((DeviceStateInfo) this.instance).hasWifiState();
            }

            @Override
            public WifiState getWifiState() {
                return ((DeviceStateInfo) this.instance).getWifiState();
            }

            public Builder setWifiState(WifiState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setWifiState(value);
                return this;
            }

            public Builder clearWifiState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearWifiState();
                return this;
            }

            @Override
            public boolean hasLocationState() {
                return ((DeviceStateInfo) this.instance).hasLocationState();
            }

            @Override
            public LocationState getLocationState() {
                return ((DeviceStateInfo) this.instance).getLocationState();
            }

            public Builder setLocationState(LocationState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setLocationState(value);
                return this;
            }

            public Builder clearLocationState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearLocationState();
                return this;
            }

            @Override
            public boolean hasFingerprintSensorState() {
                return ((DeviceStateInfo) this.instance).hasFingerprintSensorState();
            }

            @Override
            public FingerprintSensorState getFingerprintSensorState() {
                return ((DeviceStateInfo) this.instance).getFingerprintSensorState();
            }

            public Builder setFingerprintSensorState(FingerprintSensorState value) {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).setFingerprintSensorState(value);
                return this;
            }

            public Builder clearFingerprintSensorState() {
                copyOnWrite();
                ((DeviceStateInfo) this.instance).clearFingerprintSensorState();
                return this;
            }
        }

        public enum FingerprintSensorState implements Internal.EnumLite {
            UNKNOWN_FP_SENSOR_STATE(0),
            FP_SENSOR_NOT_AVAILABLE(1),
            FP_SENSOR_NOT_ENROLLED(2),
            FP_SENSOR_ENROLLED(3);
            
            public static final int FP_SENSOR_ENROLLED_VALUE = 3;
            public static final int FP_SENSOR_NOT_AVAILABLE_VALUE = 1;
            public static final int FP_SENSOR_NOT_ENROLLED_VALUE = 2;
            public static final int UNKNOWN_FP_SENSOR_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<FingerprintSensorState> internalValueMap = new Internal.EnumLiteMap<FingerprintSensorState>() {
                @Override
                public FingerprintSensorState findValueByNumber(int number) {
                    return FingerprintSensorState.forNumber(number);
                }
            };
            private final int value;

            private static final class FingerprintSensorStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FingerprintSensorStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return FingerprintSensorState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static FingerprintSensorState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_FP_SENSOR_STATE;
                    case 1:
                        return FP_SENSOR_NOT_AVAILABLE;
                    case 2:
                        return FP_SENSOR_NOT_ENROLLED;
                    case 3:
                        return FP_SENSOR_ENROLLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<FingerprintSensorState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return FingerprintSensorStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private FingerprintSensorState(int value) {
                this.value = value;
            }
        }

        public enum LocationState implements Internal.EnumLite {
            UNKNOWN_LOCATION_STATE(0),
            LOCATION_NOT_AVAILABLE(1),
            LOCATION_NOT_ENABLED(2),
            LOCATION_LOW_ACCURACY(3),
            LOCATION_HIGH_ACCURACY(4);
            
            public static final int LOCATION_HIGH_ACCURACY_VALUE = 4;
            public static final int LOCATION_LOW_ACCURACY_VALUE = 3;
            public static final int LOCATION_NOT_AVAILABLE_VALUE = 1;
            public static final int LOCATION_NOT_ENABLED_VALUE = 2;
            public static final int UNKNOWN_LOCATION_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<LocationState> internalValueMap = new Internal.EnumLiteMap<LocationState>() {
                @Override
                public LocationState findValueByNumber(int number) {
                    return LocationState.forNumber(number);
                }
            };
            private final int value;

            private static final class LocationStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return LocationState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static LocationState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_LOCATION_STATE;
                    case 1:
                        return LOCATION_NOT_AVAILABLE;
                    case 2:
                        return LOCATION_NOT_ENABLED;
                    case 3:
                        return LOCATION_LOW_ACCURACY;
                    case 4:
                        return LOCATION_HIGH_ACCURACY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LocationState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private LocationState(int value) {
                this.value = value;
            }
        }

        public enum NfcState implements Internal.EnumLite {
            UNKNOWN_NFC_STATE(0),
            NFC_NOT_AVAILABLE(1),
            NFC_DISABLED(2),
            NFC_ENABLED(3);
            
            public static final int NFC_DISABLED_VALUE = 2;
            public static final int NFC_ENABLED_VALUE = 3;
            public static final int NFC_NOT_AVAILABLE_VALUE = 1;
            public static final int UNKNOWN_NFC_STATE_VALUE = 0;
            private static final Internal.EnumLiteMap<NfcState> internalValueMap = new Internal.EnumLiteMap<NfcState>() {
                @Override
                public NfcState findValueByNumber(int number) {
                    return NfcState.forNumber(number);
                }
            };
            private final int value;

            private static final class NfcStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new NfcStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return NfcState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static NfcState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_NFC_STATE;
                    case 1:
                        return NFC_NOT_AVAILABLE;
                    case 2:
                        return NFC_DISABLED;
                    case 3:
                        return NFC_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<NfcState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NfcStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private NfcState(int value) {
                this.value = value;
            }
        }

        public enum WifiState implements Internal.EnumLite {
            UNKNOWN_WIFI_STATE(0),
            WIFI_NOT_AVAILABLE(1),
            WIFI_DISABLED(2),
            WIFI_ENABLED(3);
            
            public static final int UNKNOWN_WIFI_STATE_VALUE = 0;
            public static final int WIFI_DISABLED_VALUE = 2;
            public static final int WIFI_ENABLED_VALUE = 3;
            public static final int WIFI_NOT_AVAILABLE_VALUE = 1;
            private static final Internal.EnumLiteMap<WifiState> internalValueMap = new Internal.EnumLiteMap<WifiState>() {
                @Override
                public WifiState findValueByNumber(int number) {
                    return WifiState.forNumber(number);
                }
            };
            private final int value;

            private static final class WifiStateVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new WifiStateVerifier();

                @Override
                public boolean isInRange(int number) {
                    return WifiState.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static WifiState forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_WIFI_STATE;
                    case 1:
                        return WIFI_NOT_AVAILABLE;
                    case 2:
                        return WIFI_DISABLED;
                    case 3:
                        return WIFI_ENABLED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<WifiState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return WifiStateVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("<");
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

            private WifiState(int value) {
                this.value = value;
            }
        }

        public static DeviceStateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceStateInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceStateInfo parseFrom(CodedInputStream input) throws IOException {
            return (DeviceStateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceStateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceStateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceStateInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceStateInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u100c\0\u0002\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005", new Object[]{"bitField0_", "btState_", BluetoothState.internalGetVerifier(), "bleState_", BleState.internalGetVerifier(), "nfcState_", NfcState.internalGetVerifier(), "wifiState_", WifiState.internalGetVerifier(), "locationState_", LocationState.internalGetVerifier(), "fingerprintSensorState_", FingerprintSensorState.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            Parser<DeviceStateInfo> parser = PARSER;
            if (parser == null) {
                synchronized (DeviceStateInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        public static DeviceStateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceStateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeviceStateInfoOrBuilder extends MessageLiteOrBuilder {
        DeviceStateInfo.BleState getBleState();

        DeviceStateInfo.BluetoothState getBtState();

        DeviceStateInfo.FingerprintSensorState getFingerprintSensorState();

        DeviceStateInfo.LocationState getLocationState();

        DeviceStateInfo.NfcState getNfcState();

        DeviceStateInfo.WifiState getWifiState();

        boolean hasBleState();

        boolean hasBtState();

        boolean hasFingerprintSensorState();

        boolean hasLocationState();

        boolean hasNfcState();

        boolean hasWifiState();
    }
}
