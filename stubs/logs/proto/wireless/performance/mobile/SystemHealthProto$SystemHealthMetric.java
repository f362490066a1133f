// Stand-in for the generated lite message logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric, which the tree lacks: a Primes metric proto the tree lacks: the fields its callers use, each numbered after its presence bit (repeated fields after those).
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

public final class SystemHealthProto$SystemHealthMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$SystemHealthMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String customEventName_ = "";
    public String constantEventName_ = "";
    public MemoryMetric$MemoryUsageMetric memoryUsageMetric_;
    public SystemHealthProto$JankMetric jankMetric_;
    public CuiMetric cuiMetric_;
    public SamplingParameters samplingParameters_;
    public SystemHealthProto$DebugLogs debugLogs_;
    public SystemHealthProto$ApplicationInfo applicationInfo_;
    public SystemHealthProto$DeviceInfo deviceInfo_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public SystemHealthProto$AccountableComponent accountableComponent_;
    public Internal$ProtobufList traceMetric_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList interactionContext_ = ProtobufArrayList.EMPTY_LIST;
    public SystemHealthProto$CrashMetric crashMetric_;
    public ApplicationExitMetric applicationExitMetric_;

    static {
        SystemHealthProto$SystemHealthMetric defaultInstance = new SystemHealthProto$SystemHealthMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$SystemHealthMetric.class, defaultInstance);
    }

    private SystemHealthProto$SystemHealthMetric() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0002\u0029\u000f\u0000\u0002\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u000b\u1009\n\u0014\u1009\u0013\u0015\u1009\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1009\u001a\u001c\u001b\u001d\u001b\u0028\u1009\u001f\u0029\u1009\u001e", new Object[] {"bitField0_", "customEventName_", "constantEventName_", "memoryUsageMetric_", "jankMetric_", "cuiMetric_", "samplingParameters_", "debugLogs_", "applicationInfo_", "deviceInfo_", "metricExtension_", "accountableComponent_", "traceMetric_", TraceMetric.class, "interactionContext_", InteractionContext.class, "crashMetric_", "applicationExitMetric_"});
            case 3:
                return new SystemHealthProto$SystemHealthMetric();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SystemHealthProto$SystemHealthMetric.class) {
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
