package com.google.android.pixeltelephony;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EuiccCbrsReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EuiccCbrsReported DEFAULT_INSTANCE = new EuiccCbrsReported(0);
    public int bitField0_;
    public long bootSessionId_;
    public int carrierId_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public int eventResult_;
    public int eventType_;
    public int failureCode_;
    public int httpStatusCode_;
    public boolean inSetupWizard_;
    public int orderNumber_;

    private EuiccCbrsReported() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccCbrsReported.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new EuiccCbrsReported(0);
            }
            if (methodIndex == 4) {
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            }
            if (methodIndex == 5) {
                return DEFAULT_INSTANCE;
            }
            if (methodIndex != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (EuiccCbrsReported.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1004\b\n\u1007\t", new Object[]{"bitField0_", "eventType_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$17, "eventResult_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$16, "carrierId_", "failureCode_", "httpStatusCode_", "eventDurationMillis_", "euiccSessionId_", "bootSessionId_", "orderNumber_", "inSetupWizard_"});
    }

    public EuiccCbrsReported(int i) {
    }
}
