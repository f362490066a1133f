package com.google.android.pixeltelephony;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;

public final class EuiccEraseSubscriptionReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EuiccEraseSubscriptionReported DEFAULT_INSTANCE = new EuiccEraseSubscriptionReported();
    public int bitField0_;
    public long bootSessionId_;
    public int erasedProfileCount_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public boolean inSetupWizard_;
    public int orderNumber_;
    public int resetOptions_;
    public int resultCode_;
    public int simProfileClass_;
    public String mccMnc_ = "";
    public String simOperatorName_ = "";
    public String groupIdLevel1_ = "";

    private EuiccEraseSubscriptionReported() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccEraseSubscriptionReported.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new EuiccEraseSubscriptionReported();
            }
            if (methodIndex == 4) {
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            }
            if (methodIndex == 5) {
                return DEFAULT_INSTANCE;
            }
            if (methodIndex != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (EuiccEraseSubscriptionReported.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u1004\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1004\t\u000b\u1007\n\f\u1004\u000b", new Object[]{"bitField0_", "mccMnc_", "simOperatorName_", "groupIdLevel1_", "simProfileClass_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$2, "resetOptions_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$4, "resultCode_", "eventDurationMillis_", "euiccSessionId_", "bootSessionId_", "orderNumber_", "inSetupWizard_", "erasedProfileCount_"});
    }
}
