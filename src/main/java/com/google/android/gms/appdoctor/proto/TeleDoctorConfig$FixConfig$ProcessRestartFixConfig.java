package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$ProcessRestartFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$ProcessRestartFixConfig DEFAULT_INSTANCE;
    public Object restartchoice_;
    public int restartchoiceCase_ = 0;

    private TeleDoctorConfig$FixConfig$ProcessRestartFixConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$ProcessRestartFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001:\u0000\u0002\u023b\u0000\u0003:\u0000", new Object[]{"restartchoice_", "restartchoiceCase_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$ProcessRestartFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$ProcessRestartFixConfig teleDoctorConfig$FixConfig$ProcessRestartFixConfig = new TeleDoctorConfig$FixConfig$ProcessRestartFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$ProcessRestartFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$ProcessRestartFixConfig.class, teleDoctorConfig$FixConfig$ProcessRestartFixConfig);
    }
}
