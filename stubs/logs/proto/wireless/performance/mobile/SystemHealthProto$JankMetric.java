// Stand-in for the generated lite message logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric, which the tree lacks: a Primes metric proto the tree lacks: the fields its callers use, each numbered after its presence bit (repeated fields after those).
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

public final class SystemHealthProto$JankMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemHealthProto$JankMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public SystemHealthProto$PackedHistogram packedFrameTimeHistogram_;
    public Internal$ProtobufList frameTimeHistogram_ = ProtobufArrayList.EMPTY_LIST;

    static {
        SystemHealthProto$JankMetric defaultInstance = new SystemHealthProto$JankMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemHealthProto$JankMetric.class, defaultInstance);
    }

    private SystemHealthProto$JankMetric() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0008\u0009\u0002\u0000\u0001\u0000\u0008\u1009\u0007\u0009\u001b", new Object[] {"bitField0_", "packedFrameTimeHistogram_", "frameTimeHistogram_", SystemHealthProto$HistogramBucket.class});
            case 3:
                return new SystemHealthProto$JankMetric();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SystemHealthProto$JankMetric.class) {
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
