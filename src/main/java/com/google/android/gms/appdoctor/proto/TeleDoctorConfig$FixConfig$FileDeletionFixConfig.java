package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$FileDeletionFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$FileDeletionFixConfig DEFAULT_INSTANCE;
    public Internal$ProtobufList pathGlob_;
    public int storageType_;

    private TeleDoctorConfig$FixConfig$FileDeletionFixConfig() {
        this.pathGlob_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$FileDeletionFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u021a", new Object[]{"storageType_", "pathGlob_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$FileDeletionFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$FileDeletionFixConfig teleDoctorConfig$FixConfig$FileDeletionFixConfig = new TeleDoctorConfig$FixConfig$FileDeletionFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$FileDeletionFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$FileDeletionFixConfig.class, teleDoctorConfig$FixConfig$FileDeletionFixConfig);
    }
}
