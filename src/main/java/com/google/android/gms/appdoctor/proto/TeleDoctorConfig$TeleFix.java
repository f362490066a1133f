package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$TeleFix extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$TeleFix DEFAULT_INSTANCE;
    private int bitField0_;
    public TeleDoctorConfig$FixConfig fixConfig_;
    public int fix_;
    public String uuid_ = "";

    private TeleDoctorConfig$TeleFix() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$TeleFix();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0004\u0208", new Object[]{"bitField0_", "fix_", "fixConfig_", "uuid_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$TeleFix.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$TeleFix teleDoctorConfig$TeleFix = new TeleDoctorConfig$TeleFix();
        DEFAULT_INSTANCE = teleDoctorConfig$TeleFix;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$TeleFix.class, teleDoctorConfig$TeleFix);
    }
}
