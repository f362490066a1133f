// Stand-in for the generated lite message logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto, which the tree lacks: a Primes metric proto the tree lacks: the fields its callers use, each numbered after its presence bit (repeated fields after those).
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.BooleanArrayList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$BooleanList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class BatteryMetric$UidHealthProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryMetric$UidHealthProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int bitField1_;
    public long realtimeBatteryMs_;
    public long uptimeBatteryMs_;
    public long realtimeScreenOffBatteryMs_;
    public long uptimeScreenOffBatteryMs_;
    public BatteryMetric$Timer gpsSensor_;
    public long wifiIdleMs_;
    public long wifiRxMs_;
    public long wifiTxMs_;
    public long wifiPowerMams_;
    public long bluetoothIdleMs_;
    public long bluetoothRxMs_;
    public long bluetoothTxMs_;
    public long bluetoothPowerMams_;
    public long mobileIdleMs_;
    public long mobileRxMs_;
    public long mobileTxMs_;
    public long mobilePowerMams_;
    public long wifiRunningMs_;
    public long wifiFullLockMs_;
    public BatteryMetric$Timer wifiScan_;
    public long wifiMulticastMs_;
    public BatteryMetric$Timer audio_;
    public BatteryMetric$Timer video_;
    public BatteryMetric$Timer flashlight_;
    public BatteryMetric$Timer camera_;
    public BatteryMetric$Timer foregroundActivity_;
    public BatteryMetric$Timer bluetoothScan_;
    public BatteryMetric$Timer processStateTopMs_;
    public BatteryMetric$Timer processStateForegroundServiceMs_;
    public BatteryMetric$Timer processStateTopSleepingMs_;
    public BatteryMetric$Timer processStateForegroundMs_;
    public BatteryMetric$Timer processStateBackgroundMs_;
    public BatteryMetric$Timer processStateCachedMs_;
    public BatteryMetric$Timer vibrator_;
    public long otherUserActivityCount_;
    public long buttonUserActivityCount_;
    public long touchUserActivityCount_;
    public long mobileRxBytes_;
    public long mobileTxBytes_;
    public long wifiRxBytes_;
    public long wifiTxBytes_;
    public long bluetoothRxBytes_;
    public long bluetoothTxBytes_;
    public long mobileRxPackets_;
    public long mobileTxPackets_;
    public long wifiRxPackets_;
    public long wifiTxPackets_;
    public long bluetoothRxPackets_;
    public long bluetoothTxPackets_;
    public BatteryMetric$Timer mobileRadioActive_;
    public long userCpuTimeMs_;
    public long systemCpuTimeMs_;
    public long cpuPowerMams_;
    public Internal$ProtobufList jobs_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList sensors_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList syncs_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList wakelocksDraw_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList wakelocksFull_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList wakelocksPartial_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList wakelocksWindow_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList statsPackages_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList statsProcesses_ = ProtobufArrayList.EMPTY_LIST;
    /** Per-pid stats; the tree converts none from HealthStats, so the schema above holds no field for them. */
    public Internal$ProtobufList statsPids_ = ProtobufArrayList.EMPTY_LIST;

    static {
        BatteryMetric$UidHealthProto defaultInstance = new BatteryMetric$UidHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryMetric$UidHealthProto.class, defaultInstance);
    }

    private BatteryMetric$UidHealthProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u003e\u0000\u0002\u0001\u003e\u003e\u0000\u0009\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1002\u0005\u0007\u1002\u0006\u0008\u1002\u0007\u0009\u1002\u0008\n\u1002\u0009\u000b\u1002\n\u000c\u1002\u000b\r\u1002\u000c\u000e\u1002\r\u000f\u1002\u000e\u0010\u1002\u000f\u0011\u1002\u0010\u0012\u1002\u0011\u0013\u1002\u0012\u0014\u1009\u0013\u0015\u1002\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1009\u001a\u001c\u1009\u001b\u001d\u1009\u001c\u001e\u1009\u001d\u001f\u1009\u001e\u0020\u1009\u001f\u0021\u1009\u0020\"\u1009\u0021\u0023\u1002\"\u0024\u1002\u0023\u0025\u1002\u0024\u0026\u1002\u0025\u0027\u1002\u0026\u0028\u1002\u0027\u0029\u1002\u0028\u002a\u1002\u0029\u002b\u1002\u002a\u002c\u1002\u002b\u002d\u1002\u002c\u002e\u1002\u002d\u002f\u1002\u002e\u0030\u1002\u002f\u0031\u1002\u0030\u0032\u1009\u0031\u0033\u1002\u0032\u0034\u1002\u0033\u0035\u1002\u0034\u0036\u001b\u0037\u001b\u0038\u001b\u0039\u001b\u003a\u001b\u003b\u001b\u003c\u001b\u003d\u001b\u003e\u001b", new Object[] {"bitField0_", "bitField1_", "realtimeBatteryMs_", "uptimeBatteryMs_", "realtimeScreenOffBatteryMs_", "uptimeScreenOffBatteryMs_", "gpsSensor_", "wifiIdleMs_", "wifiRxMs_", "wifiTxMs_", "wifiPowerMams_", "bluetoothIdleMs_", "bluetoothRxMs_", "bluetoothTxMs_", "bluetoothPowerMams_", "mobileIdleMs_", "mobileRxMs_", "mobileTxMs_", "mobilePowerMams_", "wifiRunningMs_", "wifiFullLockMs_", "wifiScan_", "wifiMulticastMs_", "audio_", "video_", "flashlight_", "camera_", "foregroundActivity_", "bluetoothScan_", "processStateTopMs_", "processStateForegroundServiceMs_", "processStateTopSleepingMs_", "processStateForegroundMs_", "processStateBackgroundMs_", "processStateCachedMs_", "vibrator_", "otherUserActivityCount_", "buttonUserActivityCount_", "touchUserActivityCount_", "mobileRxBytes_", "mobileTxBytes_", "wifiRxBytes_", "wifiTxBytes_", "bluetoothRxBytes_", "bluetoothTxBytes_", "mobileRxPackets_", "mobileTxPackets_", "wifiRxPackets_", "wifiTxPackets_", "bluetoothRxPackets_", "bluetoothTxPackets_", "mobileRadioActive_", "userCpuTimeMs_", "systemCpuTimeMs_", "cpuPowerMams_", "jobs_", BatteryMetric$Timer.class, "sensors_", BatteryMetric$Timer.class, "syncs_", BatteryMetric$Timer.class, "wakelocksDraw_", BatteryMetric$Timer.class, "wakelocksFull_", BatteryMetric$Timer.class, "wakelocksPartial_", BatteryMetric$Timer.class, "wakelocksWindow_", BatteryMetric$Timer.class, "statsPackages_", BatteryMetric$PackageHealthProto.class, "statsProcesses_", BatteryMetric$ProcessHealthProto.class});
            case 3:
                return new BatteryMetric$UidHealthProto();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryMetric$UidHealthProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
