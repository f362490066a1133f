package com.google.frameworks.client.logging.proto;

import com.google.common.logging.Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientRelease extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientRelease DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int release_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u180c\0", new Object[]{"bitField0_", "release_", Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier.class_merging$INSTANCE$5});
            case 3:
                return new ClientRelease();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientRelease.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        ClientRelease clientRelease = new ClientRelease();
        DEFAULT_INSTANCE = clientRelease;
        GeneratedMessageLite.registerDefaultInstance(ClientRelease.class, clientRelease);
    }

    private ClientRelease() {
    }
}
