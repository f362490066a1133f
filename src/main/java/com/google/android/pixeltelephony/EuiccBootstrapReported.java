package com.google.android.pixeltelephony;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class EuiccBootstrapReported extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EuiccBootstrapReported DEFAULT_INSTANCE;
    public int bitField0_;
    public long bootSessionId_;
    public long bytesUsed_;
    public long euiccSessionId_;
    public long eventDurationMillis_;
    public boolean inSetupWizard_;
    public boolean isProvProfileEnabled_;
    public boolean isRoaming_;
    public int numActiveSims_;
    public int numMaxSims_;
    public int orderNumber_;
    public int resultCode_;
    public long totalBytesUsed_;
    public String simMccMnc_ = "";
    public String registeredMccMnc_ = "";

    static {
        EuiccBootstrapReported euiccBootstrapReported = new EuiccBootstrapReported();
        DEFAULT_INSTANCE = euiccBootstrapReported;
        GeneratedMessageLite.registerDefaultInstance(EuiccBootstrapReported.class, euiccBootstrapReported);
    }

    private EuiccBootstrapReported() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
        Object newMessageInfo;
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(EuiccBootstrapReported.DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1004\b\n\u1002\t\u000b\u1002\n\f\u1002\u000b\r\u1004\f\u000e\u1007\r", new Object[]{"bitField0_", "simMccMnc_", "numActiveSims_", "numMaxSims_", "registeredMccMnc_", "isRoaming_", "isProvProfileEnabled_", "bytesUsed_", "totalBytesUsed_", "resultCode_", "eventDurationMillis_", "euiccSessionId_", "bootSessionId_", "orderNumber_", "inSetupWizard_"});
            case 3:
                newMessageInfo = new EuiccBootstrapReported();
                break;
            case 4:
                newMessageInfo = new GeneratedMessageLite$Builder<>(EuiccBootstrapReported.DEFAULT_INSTANCE);
                break;
            case 5:
                return EuiccBootstrapReported.DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = GeneratedMessageLite.getParserForClass(EuiccBootstrapReported.class);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
