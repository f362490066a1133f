package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public Object configuration_;
    public int configurationCase_ = 0;
    public TeleDoctorConfig$FixConfig$ProcessRestartFixConfig postFixRestart_;

    private TeleDoctorConfig$FixConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0001\u0001\u0001\f\f\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f\u1009\u0000", new Object[]{"configuration_", "configurationCase_", "bitField0_", TeleDoctorConfig$FixConfig$FileDeletionFixConfig.class, TeleDoctorConfig$FixConfig$ExecSQLFixConfig.class, TeleDoctorConfig$FixConfig$SendBroadcastFixConfig.class, TeleDoctorConfig$FixConfig$WebViewSafeModeFixConfig.class, TeleDoctorConfig$FixConfig$ProcessRestartFixConfig.class, TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig.class, TeleDoctorConfig$FixConfig$PhoneskyFixConfig.class, TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig.class, TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig.class, TeleDoctorConfig$FixConfig$StartServiceFixConfig.class, TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig.class, "postFixRestart_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig teleDoctorConfig$FixConfig = new TeleDoctorConfig$FixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig.class, teleDoctorConfig$FixConfig);
    }
}
