package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class CuiMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CuiMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int cuiId_;
    public Duration duration_;
    public int status_;
    public long traceId_;

    static {
        CuiMetric cuiMetric = new CuiMetric(0);
        DEFAULT_INSTANCE = cuiMetric;
        GeneratedMessageLite.registerDefaultInstance(CuiMetric.class, cuiMetric);
    }

    private CuiMetric() {}

    public CuiMetric(int unused) {}

    // Dispatches the generated protobuf-lite operations by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"bitField0_", "cuiId_", "duration_", "traceId_", "status_",
                        MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier.class_merging$INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1005\u0002\u0004\u180c\u0003",
                        objects);
            }
            case 3:
                return new CuiMetric(0);
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CuiMetric.class) {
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
                throw null;
        }
    }
}
