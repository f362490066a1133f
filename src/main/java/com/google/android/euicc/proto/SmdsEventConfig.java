package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SmdsEventConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SmdsEventConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public SmdsEventConfig$MatchingRule matchingRule_;
    public boolean suppressEvent_;

    static {
        SmdsEventConfig instance = new SmdsEventConfig(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SmdsEventConfig.class, instance);
    }

    private SmdsEventConfig() {
    }

    public SmdsEventConfig(int unused) {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
            int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1007\u0001",
                        new Object[]{"bitField0_", "matchingRule_", "suppressEvent_"});
            case 3:
                return new SmdsEventConfig(0);
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (SmdsEventConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
