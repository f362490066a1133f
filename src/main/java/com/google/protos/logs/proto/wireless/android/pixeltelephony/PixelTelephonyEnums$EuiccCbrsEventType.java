/*
 * Looks up CBRS event type constants by their protobuf-lite numbers 0 to 4 and reports those
 * numbers back; toString prints the number instead of the name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccCbrsEventType implements com.google.protobuf.Internal.EnumLite {
    EUICC_CBRS_EVENT_TYPE_NONE(0),
    EUICC_CBRS_EVENT_TYPE_TS43_EAP_AKA(1),
    EUICC_CBRS_EVENT_TYPE_TS43_CHECK_ELIGIBILITY(2),
    EUICC_CBRS_EVENT_TYPE_TS43_ACQUIRE_CONFIGURATION(3),
    EUICC_CBRS_EVENT_TYPE_TS43_MANAGE_SUBSCRIPTION(4),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccCbrsEventType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccCbrsEventType forNumber(int value) {
        if (value == 0) {
            return EUICC_CBRS_EVENT_TYPE_NONE;
        }
        if (value == 1) {
            return EUICC_CBRS_EVENT_TYPE_TS43_EAP_AKA;
        }
        if (value == 2) {
            return EUICC_CBRS_EVENT_TYPE_TS43_CHECK_ELIGIBILITY;
        }
        if (value == 3) {
            return EUICC_CBRS_EVENT_TYPE_TS43_ACQUIRE_CONFIGURATION;
        }
        // Falls to null for any value outside 0 to 4, for instance 5 or -1, so the caller decides
        // how an unknown number is handled.
        if (value != 4) {
            return null;
        }
        return EUICC_CBRS_EVENT_TYPE_TS43_MANAGE_SUBSCRIPTION;
    }

    public final int getNumber() {
        // UNRECOGNIZED keeps -1, which is not a number of this enum, so asking for its number
        // throws through the protobuf helper.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
