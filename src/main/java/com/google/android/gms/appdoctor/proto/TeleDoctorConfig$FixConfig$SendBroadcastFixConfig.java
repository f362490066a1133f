package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$SendBroadcastFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$SendBroadcastFixConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public String action_ = "";
    public String className_ = "";
    public String dataUri_ = "";
    public Internal$ProtobufList intentExtras_ = ProtobufArrayList.EMPTY_LIST;

    private TeleDoctorConfig$FixConfig$SendBroadcastFixConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$SendBroadcastFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u001b", new Object[]{"bitField0_", "action_", "className_", "dataUri_", "intentExtras_", TeleDoctorConfig$FixConfig$IntentExtra.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$SendBroadcastFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$SendBroadcastFixConfig teleDoctorConfig$FixConfig$SendBroadcastFixConfig = new TeleDoctorConfig$FixConfig$SendBroadcastFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$SendBroadcastFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$SendBroadcastFixConfig.class, teleDoctorConfig$FixConfig$SendBroadcastFixConfig);
    }
}
