package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EsimTransferInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public int carrierId_;
    public boolean isEventRetry_;
    public boolean isWebviewDelayedDownload_;
    public int profileType_;
    public int selectionCount_;
    public int sessionType_;
    public long suwSessionId_;
    public int transferEventResultCode_;
    public int transferRequestType_;
    public int transferResponseType_;
    public int type_;
    public static final Euicc$EsimTransferInfo DEFAULT_INSTANCE = new Euicc$EsimTransferInfo();
    public String sourceDeviceType_ = "";
    public String deviceMapKey_ = "";
    public String extraInformation_ = "";
    public Internal$ProtobufList webPageInfos_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList profileTransferDataUuids_ = ProtobufArrayList.EMPTY_LIST;
    public int transferType_;
    public int eventResult_;
    public String sourceDeviceModel_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$EsimTransferInfo.class, DEFAULT_INSTANCE);
    }

    private Euicc$EsimTransferInfo() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0013\0\u0001\u0001\u0015\u0013\0\u0002\0\u0001\u180c\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1004\u000b\r\u1007\f\u000e\u1004\r\u000f\u001b\u0010\u1007\u000e\u0011\u001a\u0013\u1002\u000f\u0014\u1008\u0010\u0015\u1004\u0011", new Object[]{"bitField0_", "type_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$6, "carrierId_", "transferType_", "eventResult_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$5, "sessionType_", "transferRequestType_", "transferEventResultCode_", "sourceDeviceType_", "deviceMapKey_", "extraInformation_", "profileType_", "isWebviewDelayedDownload_", "transferResponseType_", "webPageInfos_", Euicc$WebPageInfo.class, "isEventRetry_", "profileTransferDataUuids_", "suwSessionId_", "sourceDeviceModel_", "selectionCount_"});
            case 3:
                return new Euicc$EsimTransferInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$EsimTransferInfo.class) {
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
}
