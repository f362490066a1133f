package com.google.third_party.android.tombstone_proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Thread extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String name_ = "";
    public Internal$ProtobufList currentBacktrace_ = ProtobufArrayList.EMPTY_LIST;
    public static final Thread DEFAULT_INSTANCE;

    private Thread() {
    }

    // Answers protobuf-lite runtime requests, selected by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        Object[] newMessageInfo;
        switch (methodToInvoke - 1) {
            case 2:
                newMessageInfo = new Object[]{"name_", "currentBacktrace_", BacktraceFrame.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0004\u0002\u0000\u0001\u0000\u0002\u0208\u0004\u001b", newMessageInfo);
            case 3:
                return new Thread();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(Thread.class);
            default:
                return null;
        }
    }

    static {
        Thread thread = new Thread();
        DEFAULT_INSTANCE = thread;
        GeneratedMessageLite.registerDefaultInstance(Thread.class, thread);
    }
}
