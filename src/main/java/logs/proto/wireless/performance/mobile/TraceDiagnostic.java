package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class TraceDiagnostic extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceDiagnostic DEFAULT_INSTANCE;
    public Internal$ProtobufList associatedTrace_ = ProtobufArrayList.EMPTY_LIST;
    public int bitField0_;
    public Timestamp captureTimestamp_;
    public int collectionTrigger_;
    private byte memoizedIsInitialized = 2;

    static {
        TraceDiagnostic traceDiagnostic = new TraceDiagnostic();
        DEFAULT_INSTANCE = traceDiagnostic;
        GeneratedMessageLite.registerDefaultInstance(TraceDiagnostic.class, traceDiagnostic);
    }

    private TraceDiagnostic() {
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object argument) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"bitField0_", "associatedTrace_", TraceContext.class, "captureTimestamp_", "collectionTrigger_", MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier.class_merging$INSTANCE$9};
                TraceDiagnostic traceDiagnostic = DEFAULT_INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append((char) 1);
                sb.append((char) 3);
                sb.append((char) 0);
                sb.append((char) 1);
                sb.append((char) 1);
                sb.append((char) 3);
                sb.append((char) 3);
                sb.append("\u0000");
                sb.append("\u0001");
                sb.append((char) 1);
                sb.append((char) 1);
                sb.append((char) 1051);
                sb.append((char) 2);
                sb.append((char) 4105);
                sb.append((char) 0);
                sb.append((char) 3);
                sb.append((char) 6156);
                sb.append((char) 1);
                return new RawMessageInfo(traceDiagnostic, sb.toString(), objects);
            case 3:
                return new TraceDiagnostic();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TraceDiagnostic.class);
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
