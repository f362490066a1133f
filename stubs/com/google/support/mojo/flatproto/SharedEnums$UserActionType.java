// Stand-in for the generated proto enum SharedEnums.UserActionType (help-center metrics): only the value its callers name.
package com.google.support.mojo.flatproto;

import com.google.protobuf.Internal;

public enum SharedEnums$UserActionType implements Internal.EnumLite {
    UNKNOWN_USER_ACTION(0);

    private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

    private final int value;

    SharedEnums$UserActionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static SharedEnums$UserActionType forNumber(int value) {
        return value == 0 ? UNKNOWN_USER_ACTION : null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VERIFIER;
    }
}
