package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$BootstrapConditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$BootstrapConditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int numActiveSims_;
    public int numMaxSims_;
    public String simMccMnc_ = "";

    static {
        Euicc$BootstrapConditionInfo euicc$BootstrapConditionInfo = new Euicc$BootstrapConditionInfo();
        DEFAULT_INSTANCE = euicc$BootstrapConditionInfo;
        GeneratedMessageLite.registerDefaultInstance(Euicc$BootstrapConditionInfo.class, euicc$BootstrapConditionInfo);
    }

    private Euicc$BootstrapConditionInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "simMccMnc_", "numActiveSims_", "numMaxSims_"});
            case 3:
                return new Euicc$BootstrapConditionInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$BootstrapConditionInfo.class) {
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
