package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig DEFAULT_INSTANCE;
    private int bitField0_;
    public Internal$ProtobufList preferenceName_;
    public Internal$ProtobufList preferenceNameGlob_;
    public String sharedPreferencesName_ = "";
    public boolean useDeviceProtectedDataDir_;

    private TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig() {
        ProtobufArrayList internal$ProtobufList = ProtobufArrayList.EMPTY_LIST;
        this.preferenceName_ = internal$ProtobufList;
        this.preferenceNameGlob_ = internal$ProtobufList;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u1007\u0000\u0002\u0208\u0003\u021a\u0004\u021a", new Object[]{"bitField0_", "useDeviceProtectedDataDir_", "sharedPreferencesName_", "preferenceName_", "preferenceNameGlob_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig teleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig = new TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig.class, teleDoctorConfig$FixConfig$SharedPreferencesDeletionFixConfig);
    }
}
