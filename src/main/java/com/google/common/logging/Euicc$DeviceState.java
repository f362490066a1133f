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

    public void clearGroupIdLevel1() {
        this.bitField0_ &= ~32;
        this.groupIdLevel1_ = DEFAULT_INSTANCE.groupIdLevel1_;
    }

    public void clearSimOperatorMccMnc() {
        this.bitField0_ &= ~4;
        this.simOperatorMccMnc_ = DEFAULT_INSTANCE.simOperatorMccMnc_;
    }

    public void clearSimOperatorName() {
        this.bitField0_ &= ~16;
        this.simOperatorName_ = DEFAULT_INSTANCE.simOperatorName_;
    }

    public void setCurrentTimeMillis(long value) {
        this.currentTimeMillis_ = value;
        this.bitField0_ |= 2;
    }

    public void setElapsedRealtimeMillis(long value) {
        this.elapsedRealtimeMillis_ = value;
        this.bitField0_ |= 1;
    }

    public void setGroupIdLevel1(String value) {
        value.getClass();
        this.groupIdLevel1_ = value;
        this.bitField0_ |= 32;
    }

    public void setSimOperatorMccMnc(String value) {
        value.getClass();
        this.simOperatorMccMnc_ = value;
        this.bitField0_ |= 4;
    }

    public void setSimOperatorName(String value) {
        value.getClass();
        this.simOperatorName_ = value;
        this.bitField0_ |= 16;
    }

    public void setSimOsVersion(String value) {
        value.getClass();
        this.simOsVersion_ = value;
        this.bitField0_ |= 8;
    }
}
