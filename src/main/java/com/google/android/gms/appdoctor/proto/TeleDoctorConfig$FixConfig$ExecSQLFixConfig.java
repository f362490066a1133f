package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$ExecSQLFixConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$ExecSQLFixConfig DEFAULT_INSTANCE;
    private int bitField0_;
    public int commandType_;
    public int databaseVersion_;
    public String databaseName_ = "";
    public boolean shouldUseDeviceProtectedStorage_;
    public Internal$ProtobufList sqlStatement_;
    public boolean useTransaction_;

    private TeleDoctorConfig$FixConfig$ExecSQLFixConfig() {
        this.sqlStatement_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$ExecSQLFixConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u1004\u0000\u0004\u021a\u0005\u0007\u0006\u0007", new Object[]{"bitField0_", "commandType_", "databaseName_", "databaseVersion_", "sqlStatement_", "shouldUseDeviceProtectedStorage_", "useTransaction_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$ExecSQLFixConfig.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$ExecSQLFixConfig teleDoctorConfig$FixConfig$ExecSQLFixConfig = new TeleDoctorConfig$FixConfig$ExecSQLFixConfig();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$ExecSQLFixConfig;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$ExecSQLFixConfig.class, teleDoctorConfig$FixConfig$ExecSQLFixConfig);
    }
}
