package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$ActivityNodeExecutedForResultProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$ActivityNodeExecutedForResultProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long nodeId_;
    public long sourceNodeId_;
    public long timestamp_;
    public String nodeName_ = "";
    public String nodeComponent_ = "";

    static {
        OnboardingProtos$ActivityNodeExecutedForResultProto defaultInstance = new OnboardingProtos$ActivityNodeExecutedForResultProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeExecutedForResultProto.class, defaultInstance);
    }

    private OnboardingProtos$ActivityNodeExecutedForResultProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "sourceNodeId_", "nodeId_", "nodeName_", "timestamp_", "nodeComponent_"});
            case 3:
                return new OnboardingProtos$ActivityNodeExecutedForResultProto();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeExecutedForResultProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
