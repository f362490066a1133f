package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$StartServiceFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$StartServiceFixConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList category_;
    public Internal$ProtobufList intentExtras_;
    public boolean startAsForegroundService_;
    public String action_ = "";
    public String className_ = "";

    private TeleDoctorConfig$FixConfig$StartServiceFixConfig() {
        ProtobufArrayList internal$ProtobufList = ProtobufArrayList.EMPTY_LIST;
        this.category_ = internal$ProtobufList;
        this.intentExtras_ = internal$ProtobufList;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$StartServiceFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u021a\u0004\u001b\u0005\u1007\u0002", new Object[]{"bitField0_", "action_", "className_", "category_", "intentExtras_", TeleDoctorConfig$FixConfig$IntentExtra.class, "startAsForegroundService_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$StartServiceFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$StartServiceFixConfig teleDoctorConfig$FixConfig$StartServiceFixConfig = new TeleDoctorConfig$FixConfig$StartServiceFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$StartServiceFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$StartServiceFixConfig.class, teleDoctorConfig$FixConfig$StartServiceFixConfig);
    }
}
