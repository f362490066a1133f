package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig DEFAULT_INSTANCE;
    public Internal$ProtobufList componentSetting_ = ProtobufArrayList.EMPTY_LIST;
    public boolean dontKillApp_;

    private TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u001b\u0003\u0007", new Object[]{"componentSetting_", TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting.class, "dontKillApp_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig = new TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig.class, teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig);
    }
}
