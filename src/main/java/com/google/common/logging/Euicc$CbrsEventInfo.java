package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$CbrsEventInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$CbrsEventInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int carrierId_;
    public int eventResult_;
    public int eventType_;
    public int failureCode_;
    public int httpStatusCode_;
    public String ts43SessionId_ = "";

    static {
        Euicc$CbrsEventInfo euicc$CbrsEventInfo = new Euicc$CbrsEventInfo();
        DEFAULT_INSTANCE = euicc$CbrsEventInfo;
        GeneratedMessageLite.registerDefaultInstance(Euicc$CbrsEventInfo.class, euicc$CbrsEventInfo);
    }

    private Euicc$CbrsEventInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "eventType_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$2, "eventResult_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$1, "carrierId_", "ts43SessionId_", "failureCode_", "httpStatusCode_"});
            case 3:
                return new Euicc$CbrsEventInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$CbrsEventInfo.class) {
                        Parser lockedParser = PARSER;
                        parser = lockedParser;
                        if (lockedParser == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
