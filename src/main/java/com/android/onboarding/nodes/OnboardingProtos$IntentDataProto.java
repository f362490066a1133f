package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$IntentDataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$IntentDataProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String action_ = "";
    public int bitField0_;

    static {
        OnboardingProtos$IntentDataProto defaultInstance = new OnboardingProtos$IntentDataProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$IntentDataProto.class, defaultInstance);
    }

    private OnboardingProtos$IntentDataProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "action_"});
        }
        if (i == 3) {
            return new OnboardingProtos$IntentDataProto();
        }
        if (i == 4) {
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (OnboardingProtos$IntentDataProto.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
