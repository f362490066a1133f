package com.google.android.pixeltelephony;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$NetworkConnectionType;

public final class EuiccSwitchSubscriptionReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EuiccSwitchSubscriptionReported DEFAULT_INSTANCE = new EuiccSwitchSubscriptionReported();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long bootSessionId_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public boolean inSetupWizard_;
    public boolean isDisable_;
    public boolean isRetry_;
    public int networkConnectionType_;
    public int orderNumber_;
    public int resultCode_;
    public int simProfileClass_;
    public String mccMnc_ = "";
    public String simOperatorName_ = "";
    public String groupIdLevel1_ = "";
    public String resultInformation_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccSwitchSubscriptionReported.class, DEFAULT_INSTANCE);
    }

    private EuiccSwitchSubscriptionReported() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int edu, Object arg0) {
        int ordinal = edu - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                PixelTelephonyEnums$NetworkConnectionType type = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1002\b\n\u1004\t\u000b\u1007\n\f\u180c\u000b\r\u1002\f\u000e\u1008\r", new Object[]{"bitField0_", "mccMnc_", "simOperatorName_", "groupIdLevel1_", "simProfileClass_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$2, "isDisable_", "isRetry_", "resultCode_", "eventDurationMillis_", "bootSessionId_", "orderNumber_", "inSetupWizard_", "networkConnectionType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$13, "euiccSessionId_", "resultInformation_"});
            } else if (ordinal == 3) {
                return new EuiccSwitchSubscriptionReported();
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
                        synchronized (EuiccSwitchSubscriptionReported.class) {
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
