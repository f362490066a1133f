package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig DEFAULT_INSTANCE;

    private TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig() {
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig teleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig = new TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig.class, teleDoctorConfig$FixConfig$EmergencyPlayStoreInstallFixConfig);
    }
}
