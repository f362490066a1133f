/*
 * Maps transfer event result numbers to constants and back for protobuf-lite. The numbers run 0 to
 * 18 but skip 10, so forNumber decodes eighteen values and gives null for 10 and for anything
 * outside that range. getNumber returns the stored number for every constant except UNRECOGNIZED,
 * and toString prints the number rather than the name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccTransferEventResult implements com.google.protobuf.Internal.EnumLite {
    EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED(0),
    EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED(1),
    EUICC_TRANSFER_EVENT_RESULT_FAILED(2),
    EUICC_TRANSFER_EVENT_RESULT_CANCELLED(3),
    EUICC_TRANSFER_EVENT_RESULT_INTERRUPTED(4),
    EUICC_TRANSFER_EVENT_RESULT_TIMED_OUT(5),
    EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED_DATA_FOUND(6),
    EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED_NO_DATA_FOUND(7),
    EUICC_TRANSFER_EVENT_RESULT_INVALID_EID_OR_IMEI(8),
    /**
     * Number 10 is not used; the next constant takes 11.
     */
    EUICC_TRANSFER_EVENT_RESULT_DELAYED(9),
    EUICC_TRANSFER_EVENT_RESULT_CARRIER_APP_FOUND(11),
    EUICC_TRANSFER_EVENT_RESULT_CARRIER_APP_NOT_FOUND(12),
    EUICC_TRANSFER_EVENT_RESULT_QR_CODE_FALLBACK_SHOWN(13),
    EUICC_TRANSFER_EVENT_RESULT_BACK(14),
    EUICC_TRANSFER_EVENT_RESULT_USE_DIFFERENT_SIM(15),
    EUICC_TRANSFER_EVENT_RESULT_SKIPPED(16),
    EUICC_TRANSFER_EVENT_RESULT_DESTROYED(17),
    EUICC_TRANSFER_EVENT_RESULT_INSERT_SIM(18),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccTransferEventResult(int value) {
        this.value = value;
    }

    /**
     * Tests numbers in ascending order, so the cost grows with the number: forNumber(18) takes
     * eighteen comparisons.
     */
    public static PixelTelephonyEnums$EuiccTransferEventResult forNumber(int value) {
        if (value == 0) {
            return EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED;
        }
        if (value == 2) {
            return EUICC_TRANSFER_EVENT_RESULT_FAILED;
        }
        if (value == 3) {
            return EUICC_TRANSFER_EVENT_RESULT_CANCELLED;
        }
        if (value == 4) {
            return EUICC_TRANSFER_EVENT_RESULT_INTERRUPTED;
        }
        if (value == 5) {
            return EUICC_TRANSFER_EVENT_RESULT_TIMED_OUT;
        }
        if (value == 6) {
            return EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED_DATA_FOUND;
        }
        if (value == 7) {
            return EUICC_TRANSFER_EVENT_RESULT_SUCCEEDED_NO_DATA_FOUND;
        }
        if (value == 8) {
            return EUICC_TRANSFER_EVENT_RESULT_INVALID_EID_OR_IMEI;
        }
        if (value == 9) {
            return EUICC_TRANSFER_EVENT_RESULT_DELAYED;
        }
        // Example of the gap: forNumber(10) fails the tests for 0 to 9, fails this one and those
        // for 12 to 17, then returns null at the final check.
        if (value == 11) {
            return EUICC_TRANSFER_EVENT_RESULT_CARRIER_APP_FOUND;
        }
        if (value == 12) {
            return EUICC_TRANSFER_EVENT_RESULT_CARRIER_APP_NOT_FOUND;
        }
        if (value == 13) {
            return EUICC_TRANSFER_EVENT_RESULT_QR_CODE_FALLBACK_SHOWN;
        }
        if (value == 14) {
            return EUICC_TRANSFER_EVENT_RESULT_BACK;
        }
        if (value == 15) {
            return EUICC_TRANSFER_EVENT_RESULT_USE_DIFFERENT_SIM;
        }
        if (value == 16) {
            return EUICC_TRANSFER_EVENT_RESULT_SKIPPED;
        }
        if (value == 17) {
            return EUICC_TRANSFER_EVENT_RESULT_DESTROYED;
        }
        // Reached by 10, by numbers above 18 and by negatives; all of them return null, never
        // UNRECOGNIZED.
        if (value != 18) {
            return null;
        }
        return EUICC_TRANSFER_EVENT_RESULT_INSERT_SIM;
    }

    public final int getNumber() {
        // Identity test on UNRECOGNIZED; its -1 is not a result number, so the helper throws
        // instead of returning it.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    /**
     * Reads the field without the UNRECOGNIZED check, so that constant prints "-1".
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
