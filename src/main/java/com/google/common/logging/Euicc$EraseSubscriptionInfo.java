package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EraseSubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public int resetOptions_;
    public Internal$ProtobufList profileInfos_ = ProtobufArrayList.EMPTY_LIST;
    public static final Euicc$EraseSubscriptionInfo DEFAULT_INSTANCE = new Euicc$EraseSubscriptionInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$EraseSubscriptionInfo.class, DEFAULT_INSTANCE);
    }

    private Euicc$EraseSubscriptionInfo() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u100b\0", new Object[]{"bitField0_", "profileInfos_", Euicc$ProfileInfo.class, "resetOptions_"});
            case 3:
                return new Euicc$EraseSubscriptionInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$EraseSubscriptionInfo.class) {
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

    public void addAllProfileInfos(Iterable values) {
        if (!this.profileInfos_.isModifiable()) {
            this.profileInfos_ = GeneratedMessageLite.mutableCopy(this.profileInfos_);
        }
        com.google.protobuf.AbstractMessageLite$Builder.addAll(values, this.profileInfos_);
    }

    public void clearProfileInfos() {
        this.profileInfos_ = com.google.protobuf.ProtobufArrayList.EMPTY_LIST;
    }

    public void setResetOptions(int value) {
        this.resetOptions_ = value;
        this.bitField0_ |= 1;
    }
}
