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

public final class EuiccSmdsRequestReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EuiccSmdsRequestReported DEFAULT_INSTANCE = new EuiccSmdsRequestReported();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long bootSessionId_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public boolean hasPushToken_;
    public boolean inSetupWizard_;
    public int networkConnectionType_;
    public int orderNumber_;
    public int resultCode_;
    public int retrievedSmdsAddress_;
    public int smdsRequestType_;
    public int supportedPushService_;
    public boolean tokenRegistrationRetry_;
    public Internal$ProtobufList retrievedSmdpAddress_ = ProtobufArrayList.EMPTY_LIST;
    public String resultInformation_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccSmdsRequestReported.class, DEFAULT_INSTANCE);
    }

    private EuiccSmdsRequestReported() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int edu, Object arg0) {
        int ordinal = edu - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                PixelTelephonyEnums$NetworkConnectionType type = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u001a\u0002\u180c\u0000\u0003\u180c\u0001\u0004\u1007\u0002\u0005\u180c\u0003\u0006\u1007\u0004\u0007\u1004\u0005\b\u1008\u0006\t\u1002\u0007\n\u1002\b\u000b\u1002\t\f\u1004\n\r\u1007\u000b\u000e\u180c\f", new Object[]{"bitField0_", "retrievedSmdpAddress_", "retrievedSmdsAddress_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$6, "smdsRequestType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$7, "tokenRegistrationRetry_", "supportedPushService_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.INSTANCE, "hasPushToken_", "resultCode_", "resultInformation_", "eventDurationMillis_", "bootSessionId_", "euiccSessionId_", "orderNumber_", "inSetupWizard_", "networkConnectionType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$13});
            } else if (ordinal == 3) {
                return new EuiccSmdsRequestReported();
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
                        synchronized (EuiccSmdsRequestReported.class) {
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
