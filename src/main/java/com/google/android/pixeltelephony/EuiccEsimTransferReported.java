package com.google.android.pixeltelephony;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$NetworkConnectionType;

public final class EuiccEsimTransferReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EuiccEsimTransferReported DEFAULT_INSTANCE = new EuiccEsimTransferReported();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long bootSessionId_;
    public int carrierId_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public int eventResult_;
    public boolean inSetupWizard_;
    public boolean isEventRetry_;
    public boolean isWebviewDelayedDownload_;
    public int networkConnectionType_;
    public int orderNumber_;
    public int profileType_;
    public int resultCode_;
    public int sessionType_;
    public int sourceDeviceType_;
    public int transferEventResultCode_;
    public int transferProtocol_;
    public int transferRequestType_;
    public int transferResponseType_;
    public int transferType_;
    public String extraInformation_ = "";
    public Internal$ProtobufList profileTransferDataUuids_ = ProtobufArrayList.EMPTY_LIST;
    public String resultInformation_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccEsimTransferReported.class, DEFAULT_INSTANCE);
    }

    private EuiccEsimTransferReported() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int edu, Object arg0) {
        int ordinal = edu - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                PixelTelephonyEnums$NetworkConnectionType type = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0016\u0000\u0001\u0001\u0016\u0016\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u180c\u0007\t\u1008\b\n\u180c\t\u000b\u1007\n\f\u180c\u000b\r\u1007\f\u000e\u001a\u000f\u1004\r\u0010\u1008\u000e\u0011\u1002\u000f\u0012\u1002\u0010\u0013\u1004\u0011\u0014\u1007\u0012\u0015\u180c\u0013\u0016\u1002\u0014", new Object[]{"bitField0_", "transferType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$12, "carrierId_", "transferProtocol_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$10, "eventResult_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$9, "sessionType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$5, "transferRequestType_", "transferEventResultCode_", "sourceDeviceType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$8, "extraInformation_", "profileType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$3, "isWebviewDelayedDownload_", "transferResponseType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$11, "isEventRetry_", "profileTransferDataUuids_", "resultCode_", "resultInformation_", "eventDurationMillis_", "bootSessionId_", "orderNumber_", "inSetupWizard_", "networkConnectionType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$13, "euiccSessionId_"});
            } else if (ordinal == 3) {
                return new EuiccEsimTransferReported();
            } else {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal != 6) {
                        throw null;
                    }
                    // Lazily create the shared parser (double-checked locking)
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EuiccEsimTransferReported.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            }
        } else {
            return Byte.valueOf((byte) 1);
        }
    }
}
