package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EsimPhenotypeSync extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isPhenotypeAvailable_;
    public long syncDurationMillis_;
    public static final Euicc$EsimPhenotypeSync DEFAULT_INSTANCE = new Euicc$EsimPhenotypeSync();
    public String syncResult_ = "";
    public String syncCaller_ = "";
    public String smdsBeforeSync_ = "";
    public String smdsAfterSync_ = "";
    public String resultMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$EsimPhenotypeSync.class, DEFAULT_INSTANCE);
    }

    private Euicc$EsimPhenotypeSync() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006", new Object[]{"bitField0_", "syncResult_", "syncDurationMillis_", "syncCaller_", "isPhenotypeAvailable_", "smdsBeforeSync_", "smdsAfterSync_", "resultMessage_"});
            case 3:
                return new Euicc$EsimPhenotypeSync();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$EsimPhenotypeSync.class) {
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
