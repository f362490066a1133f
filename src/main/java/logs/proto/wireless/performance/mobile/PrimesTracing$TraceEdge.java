package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PrimesTracing$TraceEdge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PrimesTracing$TraceEdge DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public long id_;
    public Duration traceStartOffset_;
    private Object type_;
    public int typeCase_;

    static {
        PrimesTracing$TraceEdge traceEdge = new PrimesTracing$TraceEdge();
        DEFAULT_INSTANCE = traceEdge;
        GeneratedMessageLite.registerDefaultInstance(PrimesTracing$TraceEdge.class, traceEdge);
    }

    private PrimesTracing$TraceEdge() {
        this.typeCase_ = 0;
    }

    // Dispatches the generated protobuf-lite operations by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"type_", "typeCase_", "bitField0_", "id_", "traceStartOffset_",
                        PrimesTracing$TraceEdge$SliceBegin.class, PrimesTracing$TraceEdge$SliceEnd.class,
                        PrimesTracing$TraceEdge$Mark.class};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u1003\0\u0002\u1009\u0001\u0003<\0\u0004<\0\u0005<\0",
                        objects);
            }
            case 3:
                return new PrimesTracing$TraceEdge();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimesTracing$TraceEdge.class) {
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
