package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$PhoneskyFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$PhoneskyFixConfig DEFAULT_INSTANCE;

    private TeleDoctorConfig$FixConfig$PhoneskyFixConfig() {
    }

    public TeleDoctorConfig$FixConfig$PhoneskyFixConfig(int unused) {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$PhoneskyFixConfig(0);
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$PhoneskyFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$PhoneskyFixConfig teleDoctorConfig$FixConfig$PhoneskyFixConfig = new TeleDoctorConfig$FixConfig$PhoneskyFixConfig(0);
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$PhoneskyFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$PhoneskyFixConfig.class, teleDoctorConfig$FixConfig$PhoneskyFixConfig);
    }
}
