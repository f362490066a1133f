package com.google.android.euicc.pixel.cbrs.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class CbrsCarrierConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final CbrsCarrierConfig DEFAULT_INSTANCE = new CbrsCarrierConfig();
    private int bitField0_;
    public String esFqdn_ = "";
    public int msoDeletionDelayWhenMnoDisabledMinutes_;
    public Internal$IntList ts43RetryPeriodSeconds_ = IntArrayList.EMPTY_LIST;
    public String eapAkaRealm_ = "";
    public String appName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CbrsCarrierConfig.class, DEFAULT_INSTANCE);
    }

    private CbrsCarrierConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                break;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003'\u0004\u1008\u0002\u0005\u1008\u0003", new Object[]{"bitField0_", "esFqdn_", "msoDeletionDelayWhenMnoDisabledMinutes_", "ts43RetryPeriodSeconds_", "eapAkaRealm_", "appName_"});
            case 3:
                return new CbrsCarrierConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CbrsCarrierConfig.class) {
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
        return Byte.valueOf(b);
    }
}
