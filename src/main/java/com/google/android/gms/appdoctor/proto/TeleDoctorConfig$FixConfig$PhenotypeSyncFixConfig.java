package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig DEFAULT_INSTANCE;

    private TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig() {
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig teleDoctorConfig$FixConfig$PhenotypeSyncFixConfig = new TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$PhenotypeSyncFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$PhenotypeSyncFixConfig.class, teleDoctorConfig$FixConfig$PhenotypeSyncFixConfig);
    }
}
