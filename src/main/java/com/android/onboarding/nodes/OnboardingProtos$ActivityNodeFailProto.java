package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$ActivityNodeFailProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$ActivityNodeFailProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long nodeId_;
    public String reason_ = "";
    public long timestamp_;

    static {
        OnboardingProtos$ActivityNodeFailProto defaultInstance = new OnboardingProtos$ActivityNodeFailProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeFailProto.class, defaultInstance);
    }

    private OnboardingProtos$ActivityNodeFailProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "nodeId_", "reason_", "timestamp_"});
            case 3:
                return new OnboardingProtos$ActivityNodeFailProto();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeFailProto.class) {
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
