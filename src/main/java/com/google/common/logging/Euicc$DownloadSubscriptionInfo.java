package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$DownloadSubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public long authenticationDurationMillis_;
    public int bitField0_;
    public boolean confirmationCodeRequired_;
    public long downloadDurationMillis_;
    public long enableDurationMillis_;
    public long installDurationMillis_;
    public boolean isAcr_;
    public boolean isOtaCheckTimedout_;
    public boolean isOtaInProgress_;
    public long notificationDurationMillis_;
    public Euicc$ProfileInfo profileInfo_;
    public long profilePackageSizeBytes_;
    public boolean startsWithLpaPrefix_;
    public boolean switchProfileAfterDownload_;
    public static final Euicc$DownloadSubscriptionInfo DEFAULT_INSTANCE = new Euicc$DownloadSubscriptionInfo();
    public int downloadType_;
    public String callerPackageName_ = "";
    public int parkedProfileDownloadEvent_;
    public String smdpAddress_ = "";
    public String smdsAddress_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Euicc$DownloadSubscriptionInfo.class, DEFAULT_INSTANCE);
    }

    private Euicc$DownloadSubscriptionInfo() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0012\0\u0001\u0001\u0013\u0012\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0004\u1007\u0003\u0005\u1009\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1004\b\n\u1007\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1002\u000f\u0011\u1002\u0010\u0012\u1007\u0011\u0013\u1007\u0012", new Object[]{"bitField0_", "downloadDurationMillis_", "installDurationMillis_", "confirmationCodeRequired_", "profileInfo_", "enableDurationMillis_", "downloadType_", "authenticationDurationMillis_", "parkedProfileDownloadEvent_", "switchProfileAfterDownload_", "callerPackageName_", "smdpAddress_", "smdsAddress_", "isAcr_", "startsWithLpaPrefix_", "notificationDurationMillis_", "profilePackageSizeBytes_", "isOtaInProgress_", "isOtaCheckTimedout_"});
            case 3:
                return new Euicc$DownloadSubscriptionInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Euicc$DownloadSubscriptionInfo.class) {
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

    public void clearProfileInfo() {
        this.bitField0_ &= ~16;
        this.profileInfo_ = null;
    }

    public void setConfirmationCodeRequired(boolean value) {
        this.confirmationCodeRequired_ = value;
        this.bitField0_ |= 8;
    }

    public void setDownloadDurationMillis(long value) {
        this.downloadDurationMillis_ = value;
        this.bitField0_ |= 1;
    }

    public void setDownloadType(int value) {
        this.downloadType_ = value;
        this.bitField0_ |= 64;
    }

    public void setEnableDurationMillis(long value) {
        this.enableDurationMillis_ = value;
        this.bitField0_ |= 32;
    }

    public void setInstallDurationMillis(long value) {
        this.installDurationMillis_ = value;
        this.bitField0_ |= 2;
    }

    public void setProfileInfo(Euicc$ProfileInfo value) {
        value.getClass();
        this.profileInfo_ = value;
        this.bitField0_ |= 16;
    }
}
