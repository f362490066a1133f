package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class TraceContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceContext DEFAULT_INSTANCE;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public TraceMetadata traceMetadata_;
    public int traceTypeCase_ = 0;
    public Object traceType_;

    static {
        TraceContext traceContext = new TraceContext();
        DEFAULT_INSTANCE = traceContext;
        GeneratedMessageLite.registerDefaultInstance(TraceContext.class, traceContext);
    }

    private TraceContext() {
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object argument) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"traceType_", "traceTypeCase_", "bitField0_", PrimesTracing$Trace.class, "traceMetadata_", TraceRecord.class};
                TraceContext traceContext = DEFAULT_INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append((char) 1);
                sb.append((char) 3);
                sb.append((char) 1);
                sb.append((char) 1);
                sb.append((char) 1);
                sb.append((char) 3);
                sb.append((char) 3);
                sb.append("\u0000");
                sb.append("\u0000");
                sb.append("\u0002\u0001<\u0000");
                sb.append((char) 2);
                sb.append((char) 5129);
                sb.append((char) 0);
                sb.append((char) 3);
                sb.append((char) 1084);
                sb.append((char) 0);
                return new RawMessageInfo(traceContext, sb.toString(), objects);
            case 3:
                return new TraceContext();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TraceContext.class);
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
