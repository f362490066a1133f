package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class TraceMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public TraceMetadata traceMetadata_;
    public static final TraceMetric DEFAULT_INSTANCE = new TraceMetric();
    private static volatile Parser PARSER;
    public int traceTypeCase_ = 0;
    public Object traceType_;
    private byte memoizedIsInitialized = 2;

    private TraceMetric() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"traceType_", "traceTypeCase_", "bitField0_", PrimesTracing$Trace.class, "traceMetadata_", TraceRecord.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\0\0\u0002\u0001<\0\u0002\u1409\0\u0003\u043c\0", objArr);
            case 3:
                return new TraceMetric();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceMetric.class, DEFAULT_INSTANCE);
    }
}
