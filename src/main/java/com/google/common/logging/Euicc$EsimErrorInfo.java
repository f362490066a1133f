package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EsimErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public int errorType_;
    public static final Euicc$EsimErrorInfo DEFAULT_INSTANCE = new Euicc$EsimErrorInfo();
    public String screenKey_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$EsimErrorInfo.class, DEFAULT_INSTANCE);
    }

    private Euicc$EsimErrorInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001", new Object[]{"bitField0_", "screenKey_", "errorType_"});
            case 3:
                return new Euicc$EsimErrorInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$EsimErrorInfo.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
        }
    }
}
