package logs.proto.wireless.performance.mobile.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class TraceRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceRecord DEFAULT_INSTANCE;
    private int bitField0_;
    public Timestamp startTime_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList spans_ = ProtobufArrayList.EMPTY_LIST;

    static {
        TraceRecord traceRecord = new TraceRecord();
        DEFAULT_INSTANCE = traceRecord;
        GeneratedMessageLite.registerDefaultInstance(TraceRecord.class, traceRecord);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        int i = methodToInvoke + -1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return GeneratedMessageLite.getParserForClass(TraceRecord.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new TraceRecord();
            }
            Object[] objects = {"bitField0_", "spans_", Span.class, "startTime_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0001\u0001\u0003\u041b\u0004\u1009\u0001", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    private TraceRecord() {
    }
}
