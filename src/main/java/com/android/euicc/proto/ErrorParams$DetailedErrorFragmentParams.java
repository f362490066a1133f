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
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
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
 

    public void setCarrierName(String value) {
        value.getClass();
        this.carrierName_ = value;
        this.bitField0_ |= 256;
    }

    public void setCarrierPkgName(String value) {
        value.getClass();
        this.carrierPkgName_ = value;
        this.bitField0_ |= 8;
    }

    public void setDownloadType(int value) {
        this.downloadType_ = value;
        this.bitField0_ |= 2;
    }

    public void setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 32;
    }

    public void setInSetupWizard(boolean value) {
        this.inSetupWizard_ = value;
        this.bitField0_ |= 4;
    }

    public void setOperationCode(int value) {
        this.operationCode_ = value;
        this.bitField0_ |= 16;
    }

    public void setReasonCode(String value) {
        value.getClass();
        this.reasonCode_ = value;
        this.bitField0_ |= 128;
    }

    public void setRequestCode(int value) {
        this.requestCode_ = value;
        this.bitField0_ |= 1;
    }

    public void setSubjectCode(String value) {
        value.getClass();
        this.subjectCode_ = value;
        this.bitField0_ |= 64;
    }

    public void setTel(String value) {
        value.getClass();
        this.tel_ = value;
        this.bitField0_ |= 512;
    }

    public static ErrorParams$DetailedErrorFragmentParams$Builder newBuilder() {
        return new ErrorParams$DetailedErrorFragmentParams$Builder();
    }
}
