package com.google.frameworks.client.logging.proto;

import com.google.common.logging.Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier;
import com.google.common.logging.proto2api.Logrecord$LogRecordProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class ClientLogEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientLogEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Logrecord$LogRecordProto logRecord_;
    public int loggingType_;
    public ClientEventMetadata metadata_;
    public ExtensionMetric$MetricExtension metricExtension_;
    private byte memoizedIsInitialized = 2;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\u000e\u0004\0\0\u0002\u0002\u1009\u0004\u0003\u1409\u0005\f\u180c\0\u000e\u1409\u0002", new Object[]{"bitField0_", "metadata_", "logRecord_", "loggingType_", Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier.class_merging$INSTANCE$4, "metricExtension_"});
            case 3:
                return new ClientLogEvent();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientLogEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ClientLogEvent clientLogEvent = new ClientLogEvent();
        DEFAULT_INSTANCE = clientLogEvent;
        GeneratedMessageLite.registerDefaultInstance(ClientLogEvent.class, clientLogEvent);
    }

    private ClientLogEvent() {
        ByteString byteString = ByteString.EMPTY;
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
    }
}
