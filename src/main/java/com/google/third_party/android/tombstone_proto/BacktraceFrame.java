package com.google.third_party.android.tombstone_proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class BacktraceFrame extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public long relPc_;
    public String functionName_ = "";
    public String fileName_ = "";
    public String buildId_ = "";
    public static final BacktraceFrame DEFAULT_INSTANCE = new BacktraceFrame();

    static {
        GeneratedMessageLite.registerDefaultInstance(BacktraceFrame.class, DEFAULT_INSTANCE);
    }

    private BacktraceFrame() {
    }

    // Answers protobuf-lite runtime requests, selected by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        Object[] newMessageInfo;
        switch (methodToInvoke - 1) {
            case 2:
                newMessageInfo = new Object[]{"relPc_", "functionName_", "fileName_", "buildId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\b\u0004\u0000\u0000\u0000\u0001\u0003\u0004\u0208\u0006\u0208\b\u0208", newMessageInfo);
            case 3:
                return new BacktraceFrame();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(BacktraceFrame.class);
            default:
                return null;
        }
    }
}
