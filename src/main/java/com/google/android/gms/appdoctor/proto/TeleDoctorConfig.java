package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig DEFAULT_INSTANCE;
    public Internal$ProtobufList fix_;

    private TeleDoctorConfig() {
        this.fix_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"fix_", TeleDoctorConfig$TeleFix.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig teleDoctorConfig = new TeleDoctorConfig();
        DEFAULT_INSTANCE = teleDoctorConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig.class, teleDoctorConfig);
    }
}
