package com.google.android.pixeltelephony;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$NetworkConnectionType;

public final class EuiccSmdsPushNotificationReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EuiccSmdsPushNotificationReported DEFAULT_INSTANCE = new EuiccSmdsPushNotificationReported();
    private static volatile Parser PARSER;
    public int action_;
    public int bitField0_;
    public long bootSessionId_;
    public long euiccSessionId_;
    public int fcmType_;
    public boolean inSetupWizard_;
    public int networkConnectionType_;
    public boolean notifyUser_;
    public int orderNumber_;
    public boolean userConsent_;
    public String rspAddress_ = "";
    public String carrierName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccSmdsPushNotificationReported.class, DEFAULT_INSTANCE);
    }

    private EuiccSmdsPushNotificationReported() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int edu, Object arg0) {
        int ordinal = edu - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                PixelTelephonyEnums$NetworkConnectionType type = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1004\b\n\u1007\t\u000b\u180c\n", new Object[]{"bitField0_", "fcmType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE, "action_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$19, "rspAddress_", "carrierName_", "notifyUser_", "userConsent_", "bootSessionId_", "euiccSessionId_", "orderNumber_", "inSetupWizard_", "networkConnectionType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$13});
            } else if (ordinal == 3) {
                return new EuiccSmdsPushNotificationReported();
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
                        synchronized (EuiccSmdsPushNotificationReported.class) {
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
