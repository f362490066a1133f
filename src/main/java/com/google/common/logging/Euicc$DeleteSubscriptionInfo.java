package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$DeleteSubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$DeleteSubscriptionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isTestProfileDeleteTriggered_;
    public Euicc$ProfileInfo profileInfo_;

    static {
        Euicc$DeleteSubscriptionInfo euicc$DeleteSubscriptionInfo = new Euicc$DeleteSubscriptionInfo(0);
        DEFAULT_INSTANCE = euicc$DeleteSubscriptionInfo;
        GeneratedMessageLite.registerDefaultInstance(Euicc$DeleteSubscriptionInfo.class, euicc$DeleteSubscriptionInfo);
    }

    private Euicc$DeleteSubscriptionInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "profileInfo_", "isTestProfileDeleteTriggered_"});
            case 3:
                return new Euicc$DeleteSubscriptionInfo(0);
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$DeleteSubscriptionInfo.class) {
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

    public Euicc$DeleteSubscriptionInfo(int unused) {
    }

    public void clearProfileInfo() {
        this.bitField0_ &= ~1;
        this.profileInfo_ = null;
    }

    public void setProfileInfo(Euicc$ProfileInfo value) {
        value.getClass();
        this.profileInfo_ = value;
        this.bitField0_ |= 1;
    }
}
