/*
 * Converts transfer response type numbers 0 to 9 to constants and back for protobuf-lite:
 * forNumber runs a chain of equality tests, getNumber returns the stored number, and toString
 * prints that number as text. UNRECOGNIZED is the one constant forNumber never returns.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccTransferResponseType implements com.google.protobuf.Internal.EnumLite {
    /**
     * The ten numbers are contiguous from 0, and each constant has its own branch in forNumber.
     */
    EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED(0),
    EUICC_TRANSFER_RESPONSE_TYPE_DIRECT_TRANSFER(1),
    EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER(2),
    EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER_DS_PUSH(3),
    EUICC_TRANSFER_RESPONSE_TYPE_REQUIRES_USER_INPUT(4),
    EUICC_TRANSFER_RESPONSE_TYPE_CONTINUE_WITH_WS(5),
    EUICC_TRANSFER_RESPONSE_TYPE_INCORRECT_USER_INPUT(6),
    EUICC_TRANSFER_RESPONSE_TYPE_DISMISS(7),
    EUICC_TRANSFER_RESPONSE_TYPE_DELETE_PROFILE_FROM_SOURCE(8),
    EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER_FCM(9),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccTransferResponseType(int value) {
        this.value = value;
    }

    /**
     * The cost grows with the number: forNumber(9) needs ten comparisons, nine equality tests and
     * the final inequality.
     */
    public static PixelTelephonyEnums$EuiccTransferResponseType forNumber(int value) {
        if (value == 0) {
            return EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_TRANSFER_RESPONSE_TYPE_DIRECT_TRANSFER;
        }
        if (value == 2) {
            return EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER;
        }
        if (value == 3) {
            return EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER_DS_PUSH;
        }
        if (value == 4) {
            return EUICC_TRANSFER_RESPONSE_TYPE_REQUIRES_USER_INPUT;
        }
        if (value == 5) {
            return EUICC_TRANSFER_RESPONSE_TYPE_CONTINUE_WITH_WS;
        }
        if (value == 6) {
            return EUICC_TRANSFER_RESPONSE_TYPE_INCORRECT_USER_INPUT;
        }
        if (value == 7) {
            return EUICC_TRANSFER_RESPONSE_TYPE_DISMISS;
        }
        if (value == 8) {
            return EUICC_TRANSFER_RESPONSE_TYPE_DELETE_PROFILE_FROM_SOURCE;
        }
        // Only 9 passes; 10 and above, and all negatives, return null.
        if (value != 9) {
            return null;
        }
        return EUICC_TRANSFER_RESPONSE_TYPE_DELAYED_TRANSFER_FCM;
    }

    public final int getNumber() {
        // UNRECOGNIZED carries -1, which no response type uses, so the helper throws here instead
        // of returning it.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    /**
     * Uses the field directly, so UNRECOGNIZED becomes "-1" here without an exception.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
