package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EidChangedInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public int cardState_;
    public static final Euicc$EidChangedInfo DEFAULT_INSTANCE = new Euicc$EidChangedInfo();
    public String oldEidPrefix_ = "";
    public String newEidPrefix_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$EidChangedInfo.class, DEFAULT_INSTANCE);
    }

    private Euicc$EidChangedInfo() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "oldEidPrefix_", "newEidPrefix_", "cardState_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$4});
            case 3:
                return new Euicc$EidChangedInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$EidChangedInfo.class) {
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
