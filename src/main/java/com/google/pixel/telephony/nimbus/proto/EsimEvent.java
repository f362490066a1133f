package com.google.pixel.telephony.nimbus.proto;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapEntryLite$Metadata;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class EsimEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EsimEvent DEFAULT_INSTANCE = new EsimEvent(0);
    public static final MapEntryLite$Metadata esimEvent$ar$class_merging$ar$class_merging;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Euicc$EuiccEvent euiccEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EsimEvent.class, DEFAULT_INSTANCE);
        // Extension of ConnectivityEvent with field number 1035
        esimEvent$ar$class_merging$ar$class_merging = GeneratedMessageLite.newSingularGeneratedExtension$ar$class_merging$ar$ds$c452962d_0$ar$class_merging(ConnectivityEvent.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1035, WireFormat$FieldType.MESSAGE);
    }

    private EsimEvent() {
    }

    public EsimEvent(int i) {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (EsimEvent.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new EsimEvent(0);
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "euiccEvent_"});
        }
        return (byte) 1;
    }
}
