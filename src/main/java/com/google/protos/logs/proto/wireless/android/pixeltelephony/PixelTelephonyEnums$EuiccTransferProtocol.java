/*
 * Translates transfer protocol numbers to constants and back for protobuf-lite. Valid numbers are
 * 0 to 3 and 6 to 11; forNumber checks 0 to 3, 10 and 11 with if statements, then settles 6 to 9
 * in a switch whose default returns null.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccTransferProtocol implements com.google.protobuf.Internal.EnumLite {
    EUICC_TRANSFER_PROTOCOL_UNSPECIFIED(0),
    EUICC_TRANSFER_PROTOCOL_CARRIER_APP(1),
    EUICC_TRANSFER_PROTOCOL_CARRIER_TOKEN_TS43(2),
    /**
     * Numbers 4 and 5 have no constant, so forNumber(4) and forNumber(5) return null.
     */
    EUICC_TRANSFER_PROTOCOL_REUSABLE_ACTIVATION_CODE(3),
    EUICC_TRANSFER_PROTOCOL_TS43_V8(6),
    EUICC_TRANSFER_PROTOCOL_PSIM_TO_ESIM_SAME_DEVICE(7),
    EUICC_TRANSFER_PROTOCOL_REUSABLE_ACTIVATION_CODE_SMDP(8),
    EUICC_TRANSFER_PROTOCOL_PSIM_TO_ESIM_SAME_DEVICE_TEMP_TOKEN(9),
    EUICC_TRANSFER_PROTOCOL_CLOUD(10),
    EUICC_TRANSFER_PROTOCOL_CARRIER_TOKEN_TS43_RAC(11),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccTransferProtocol(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccTransferProtocol forNumber(int value) {
        if (value == 0) {
            return EUICC_TRANSFER_PROTOCOL_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_TRANSFER_PROTOCOL_CARRIER_APP;
        }
        if (value == 2) {
            return EUICC_TRANSFER_PROTOCOL_CARRIER_TOKEN_TS43;
        }
        if (value == 3) {
            return EUICC_TRANSFER_PROTOCOL_REUSABLE_ACTIVATION_CODE;
        }
        // These two are matched ahead of the switch; since every test compares a distinct number,
        // the order of the branches does not affect the result.
        if (value == 10) {
            return EUICC_TRANSFER_PROTOCOL_CLOUD;
        }
        if (value == 11) {
            return EUICC_TRANSFER_PROTOCOL_CARRIER_TOKEN_TS43_RAC;
        }
        // Example: forNumber(8) misses the six tests above and returns
        // REUSABLE_ACTIVATION_CODE_SMDP here, while forNumber(5) hits default and gets null.
        switch (value) {
            case 6:
                return EUICC_TRANSFER_PROTOCOL_TS43_V8;
            case 7:
                return EUICC_TRANSFER_PROTOCOL_PSIM_TO_ESIM_SAME_DEVICE;
            case 8:
                return EUICC_TRANSFER_PROTOCOL_REUSABLE_ACTIVATION_CODE_SMDP;
            case 9:
                return EUICC_TRANSFER_PROTOCOL_PSIM_TO_ESIM_SAME_DEVICE_TEMP_TOKEN;
            default:
                return null;
        }
    }

    public final int getNumber() {
        // UNRECOGNIZED is matched by identity and the helper throws, because its -1 is not a
        // protocol number.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
