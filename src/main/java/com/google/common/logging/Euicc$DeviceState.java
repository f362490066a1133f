package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$DeviceState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$DeviceState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long currentTimeMillis_;
    public long elapsedRealtimeMillis_;
    public String simOperatorMccMnc_ = "";
    public String simOsVersion_ = "";
    public String simOperatorName_ = "";
    public String groupIdLevel1_ = "";

    static {
        Euicc$DeviceState euicc$DeviceState = new Euicc$DeviceState();
        DEFAULT_INSTANCE = euicc$DeviceState;
        GeneratedMessageLite.registerDefaultInstance(Euicc$DeviceState.class, euicc$DeviceState);
    }

    private Euicc$DeviceState() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "elapsedRealtimeMillis_", "currentTimeMillis_", "simOperatorMccMnc_", "simOsVersion_", "simOperatorName_", "groupIdLevel1_"});
            case 3:
                return new Euicc$DeviceState();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$DeviceState.class) {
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
