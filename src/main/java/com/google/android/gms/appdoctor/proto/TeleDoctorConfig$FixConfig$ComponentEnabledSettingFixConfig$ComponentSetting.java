package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting DEFAULT_INSTANCE;
    public String componentName_ = "";
    public int setting_;

    private TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", new Object[]{"componentName_", "setting_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting = new TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting.class, teleDoctorConfig$FixConfig$ComponentEnabledSettingFixConfig$ComponentSetting);
    }
}
