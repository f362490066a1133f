/*
 * Converts between CBRS event result constants and their protobuf-lite numbers 0 to 4: forNumber
 * decodes a number, getNumber encodes a constant, and toString gives the number as text rather
 * than the constant's name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccCbrsEventResult implements com.google.protobuf.Internal.EnumLite {
    EUICC_CBRS_EVENT_RESULT_NONE(0),
    EUICC_CBRS_EVENT_RESULT_SUCCESS(1),
    EUICC_CBRS_EVENT_RESULT_SERVICE_ENTITLEMENT_FAILURE(2),
    EUICC_CBRS_EVENT_RESULT_OPERATION_RESULT_FAILURE(3),
    EUICC_CBRS_EVENT_RESULT_JSON_PARSE_FAILURE(4),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccCbrsEventResult(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccCbrsEventResult forNumber(int value) {
        if (value == 0) {
            return EUICC_CBRS_EVENT_RESULT_NONE;
        }
        if (value == 1) {
            return EUICC_CBRS_EVENT_RESULT_SUCCESS;
        }
        if (value == 2) {
            return EUICC_CBRS_EVENT_RESULT_SERVICE_ENTITLEMENT_FAILURE;
        }
        if (value == 3) {
            return EUICC_CBRS_EVENT_RESULT_OPERATION_RESULT_FAILURE;
        }
        // Every value besides 0 to 4 reaches this test and returns null, so forNumber(5) is null,
        // not UNRECOGNIZED.
        if (value != 4) {
            return null;
        }
        return EUICC_CBRS_EVENT_RESULT_JSON_PARSE_FAILURE;
    }

    public final int getNumber() {
        // Matched by identity: UNRECOGNIZED stores -1, which is no real result number, so the
        // helper throws and its int return only satisfies the method's type.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    /**
     * Reads the field directly, so UNRECOGNIZED prints "-1" here without throwing.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
