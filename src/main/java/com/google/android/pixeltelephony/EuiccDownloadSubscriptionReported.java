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

public final class EuiccDownloadSubscriptionReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EuiccDownloadSubscriptionReported DEFAULT_INSTANCE = new EuiccDownloadSubscriptionReported();
    public long authenticationDurationMillis_;
    public int bitField0_;
    public long bootSessionId_;
    public boolean confirmationCodeRequired_;
    public long downloadDurationMillis_;
    public int downloadType_;
    public long enableDurationMillis_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public boolean inSetupWizard_;
    public long installDurationMillis_;
    public boolean isAcr_;
    public int networkConnectionType_;
    public int orderNumber_;
    public int parkedProfileDownloadEvent_;
    public int resultCode_;
    public int simProfileClass_;
    public int smdsAddress_;
    public boolean switchProfileAfterDownload_;
    public String mccMnc_ = "";
    public String simOperatorName_ = "";
    public String groupIdLevel1_ = "";
    public String callerPackageName_ = "";
    public String smdpAddress_ = "";
    public String resultInformation_ = "";

    private EuiccDownloadSubscriptionReported() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccDownloadSubscriptionReported.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new EuiccDownloadSubscriptionReported();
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
                synchronized (EuiccDownloadSubscriptionReported.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] fieldInfo = new Object[30];
        fieldInfo[0] = "bitField0_";
        fieldInfo[1] = "mccMnc_";
        fieldInfo[2] = "simOperatorName_";
        fieldInfo[3] = "groupIdLevel1_";
        fieldInfo[4] = "simProfileClass_";
        fieldInfo[5] = PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$2;
        fieldInfo[6] = "downloadDurationMillis_";
        fieldInfo[7] = "installDurationMillis_";
        fieldInfo[8] = "confirmationCodeRequired_";
        fieldInfo[9] = "enableDurationMillis_";
        fieldInfo[10] = "downloadType_";
        fieldInfo[11] = PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$18;
        fieldInfo[12] = "authenticationDurationMillis_";
        fieldInfo[13] = "parkedProfileDownloadEvent_";
        fieldInfo[14] = PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$1;
        fieldInfo[15] = "switchProfileAfterDownload_";
        fieldInfo[16] = "callerPackageName_";
        fieldInfo[17] = "smdpAddress_";
        fieldInfo[18] = "smdsAddress_";
        fieldInfo[19] = PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$6;
        fieldInfo[20] = "isAcr_";
        fieldInfo[21] = "resultCode_";
        fieldInfo[22] = "resultInformation_";
        fieldInfo[23] = "eventDurationMillis_";
        fieldInfo[24] = "bootSessionId_";
        fieldInfo[25] = "orderNumber_";
        fieldInfo[26] = "inSetupWizard_";
        fieldInfo[27] = "networkConnectionType_";
        PixelTelephonyEnums$NetworkConnectionType connectionType = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
        fieldInfo[28] = PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$13;
        fieldInfo[29] = "euiccSessionId_";
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0018\0\u0001\u0001\u0018\u0018\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1007\u0006\b\u1002\u0007\t\u180c\b\n\u1002\t\u000b\u180c\n\f\u1007\u000b\r\u1008\f\u000e\u1008\r\u000f\u180c\u000e\u0010\u1007\u000f\u0011\u1004\u0010\u0012\u1008\u0011\u0013\u1002\u0012\u0014\u1002\u0013\u0015\u1004\u0014\u0016\u1007\u0015\u0017\u180c\u0016\u0018\u1002\u0017", fieldInfo);
    }
}
