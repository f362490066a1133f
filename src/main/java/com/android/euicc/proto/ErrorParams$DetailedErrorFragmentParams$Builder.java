/*
 * Builds DetailedErrorFragmentParams protobuf-lite messages one field at a time. Each setter calls
 * the inherited copyOnWrite, passes its value to the same-named setter on the message held in the
 * inherited instance field, and returns the builder. The only state is that inherited instance.
 * Setters can be called in any order, and the base class's build() returns the finished message.
 */
package com.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorParams$DetailedErrorFragmentParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    ErrorParams$DetailedErrorFragmentParams$Builder() {
        // Starts from the message's shared default instance. Each setter calls copyOnWrite before
        // writing, so changes go to the builder's own copy and not to that shared default.
        super(ErrorParams$DetailedErrorFragmentParams.DEFAULT_INSTANCE);
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setCarrierName(String carrierName) {
        // Must come before the write, so a message already returned by build() keeps its values
        // when the builder is reused.
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setCarrierName(carrierName);
        // Returning the builder lets calls chain, for example setErrorCode(code).setTel(tel).
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setCarrierPkgName(String carrierPkgName) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setCarrierPkgName(carrierPkgName);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setDownloadType(int downloadType) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setDownloadType(downloadType);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setErrorCode(int errorCode) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setErrorCode(errorCode);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setInSetupWizard(boolean inSetupWizard) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setInSetupWizard(inSetupWizard);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setOperationCode(int operationCode) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setOperationCode(operationCode);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setReasonCode(String reasonCode) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setReasonCode(reasonCode);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setRequestCode(int requestCode) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setRequestCode(requestCode);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setSubjectCode(String subjectCode) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setSubjectCode(subjectCode);
        return this;
    }

    public ErrorParams$DetailedErrorFragmentParams$Builder setTel(String tel) {
        copyOnWrite();
        ((ErrorParams$DetailedErrorFragmentParams) instance).setTel(tel);
        return this;
    }
}
