package logs.proto.wireless.performance.mobile.android;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class Span extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Span DEFAULT_INSTANCE;
    public int bitField0_;
    public Duration duration_;
    public Duration relativeStartTime_;
    private byte memoizedIsInitialized = 2;

    static {
        Span span = new Span();
        DEFAULT_INSTANCE = span;
        GeneratedMessageLite.registerDefaultInstance(Span.class, span);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        int i = methodToInvoke + -1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            return GeneratedMessageLite.getParserForClass(Span.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new Span();
            }
            Object[] objects = {"bitField0_", "relativeStartTime_", "duration_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0000\u0000\u0004\u1009\u0003\u0005\u1009\u0004", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    private Span() {
        LongArrayList longArrayList = LongArrayList.EMPTY_LIST;
    }
}
