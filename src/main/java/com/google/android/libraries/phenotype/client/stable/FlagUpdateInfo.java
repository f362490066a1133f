package com.google.android.libraries.phenotype.client.stable;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class FlagUpdateInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagUpdateInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList configPackages_;

    static {
        FlagUpdateInfo flagUpdateInfo = new FlagUpdateInfo();
        DEFAULT_INSTANCE = flagUpdateInfo;
        GeneratedMessageLite.registerDefaultInstance(FlagUpdateInfo.class, flagUpdateInfo);
    }

    private FlagUpdateInfo() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
        this.configPackages_ = protobufArrayList;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (FlagUpdateInfo.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new FlagUpdateInfo();
            }
            Object[] objects = {"configPackages_"};
            FlagUpdateInfo flagUpdateInfo = DEFAULT_INSTANCE;
            RawMessageInfo rawMessageInfo = new RawMessageInfo(flagUpdateInfo, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", objects);
            return rawMessageInfo;
        }
        return (byte) 1;
    }
}
