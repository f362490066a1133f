package com.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

/**
 * The DetailedErrorFragmentParams provides the input information of
 * DetailedErrorFragment.
 */
public final class ErrorParams$DetailedErrorFragmentParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ErrorParams$DetailedErrorFragmentParams DEFAULT_INSTANCE = new ErrorParams$DetailedErrorFragmentParams();
    public int bitField0_;
    public String carrierPkgName_ = "";
    public String subjectCode_ = "";
    public String reasonCode_ = "";
    public String carrierName_ = "";
    public String tel_ = "";
    public int requestCode_;
    public int downloadType_;
    public boolean inSetupWizard_;
    public int operationCode_;
    public int errorCode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorParams$DetailedErrorFragmentParams.class, DEFAULT_INSTANCE);
    }

    private ErrorParams$DetailedErrorFragmentParams() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
        case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\n\n\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t", new Object[]{"bitField0_", "requestCode_", "downloadType_", "inSetupWizard_", "carrierPkgName_", "operationCode_", "errorCode_", "subjectCode_", "reasonCode_", "carrierName_", "tel_"});
        case 3:
            return new ErrorParams$DetailedErrorFragmentParams();
        case 4:
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            return GeneratedMessageLite.getParserForClass(ErrorParams$DetailedErrorFragmentParams.class);
        default:
            return null;
        }
    }
 }
