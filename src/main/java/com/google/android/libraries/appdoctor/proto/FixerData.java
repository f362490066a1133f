package com.google.android.libraries.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class FixerData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FixerData DEFAULT_INSTANCE;
    private static volatile Parser<FixerData> PARSER;
    public com.google.protobuf.Internal$ProtobufList fixers_ = ProtobufArrayList.EMPTY_LIST;

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"fixers_", FixerData$Fixer.class});
            case 3:
                return new FixerData();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FixerData> parser = PARSER;
                if (parser == null) {
                    synchronized (FixerData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void ensureFixersIsMutable() {
        com.google.protobuf.Internal$ProtobufList protobufList = this.fixers_;
        if (!protobufList.isModifiable()) {
            this.fixers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static {
        FixerData defaultInstance = new FixerData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FixerData.class, defaultInstance);
    }

    private FixerData() {
    }
}
