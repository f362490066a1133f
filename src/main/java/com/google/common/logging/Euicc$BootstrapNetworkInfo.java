package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$BootstrapNetworkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$BootstrapNetworkInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isRoaming_;
    public String registeredMccMnc_ = "";

    static {
        Euicc$BootstrapNetworkInfo euicc$BootstrapNetworkInfo = new Euicc$BootstrapNetworkInfo();
        DEFAULT_INSTANCE = euicc$BootstrapNetworkInfo;
        GeneratedMessageLite.registerDefaultInstance(Euicc$BootstrapNetworkInfo.class, euicc$BootstrapNetworkInfo);
    }

    private Euicc$BootstrapNetworkInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "registeredMccMnc_", "isRoaming_"});
            case 3:
                return new Euicc$BootstrapNetworkInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$BootstrapNetworkInfo.class) {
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
