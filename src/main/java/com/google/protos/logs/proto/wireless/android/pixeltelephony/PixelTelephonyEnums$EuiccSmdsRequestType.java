/*
 * Converts the SMDS request-type numbers 0 to 6 to constants and back for protobuf-lite messages.
 * forNumber walks a chain of equality tests, getNumber returns the stored number and refuses
 * UNRECOGNIZED, and toString prints the number, not the name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccSmdsRequestType implements com.google.protobuf.Internal.EnumLite {
    /**
     * Numbers run 0 to 6 with no gap, and each one has a matching branch in forNumber; a constant
     * added without a branch would decode to null.
     */
    EUICC_SMDS_REQUEST_TYPE_UNSPECIFIED(0),
    EUICC_SMDS_REQUEST_TYPE_DEFAULT_PROFILE_DISCOVERY(1),
    EUICC_SMDS_REQUEST_TYPE_POWER_ON_PROFILE_DISCOVERY(2),
    EUICC_SMDS_REQUEST_TYPE_PROFILE_DISCOVERY_FROM_SUW(3),
    EUICC_SMDS_REQUEST_TYPE_PUSH_MESSAGE_DISCOVERY(4),
    EUICC_SMDS_REQUEST_TYPE_PUSH_TOKEN_REGISTRATION(5),
    EUICC_SMDS_REQUEST_TYPE_PROFILE_DISCOVERY_FROM_SETTINGS(6),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccSmdsRequestType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccSmdsRequestType forNumber(int value) {
        if (value == 0) {
            return EUICC_SMDS_REQUEST_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_SMDS_REQUEST_TYPE_DEFAULT_PROFILE_DISCOVERY;
        }
        if (value == 2) {
            return EUICC_SMDS_REQUEST_TYPE_POWER_ON_PROFILE_DISCOVERY;
        }
        if (value == 3) {
            return EUICC_SMDS_REQUEST_TYPE_PROFILE_DISCOVERY_FROM_SUW;
        }
        if (value == 4) {
            return EUICC_SMDS_REQUEST_TYPE_PUSH_MESSAGE_DISCOVERY;
        }
        if (value == 5) {
            return EUICC_SMDS_REQUEST_TYPE_PUSH_TOKEN_REGISTRATION;
        }
        // After six failed tests only 6 remains valid; forNumber(7) or any negative number returns
        // null.
        if (value != 6) {
            return null;
        }
        return EUICC_SMDS_REQUEST_TYPE_PROFILE_DISCOVERY_FROM_SETTINGS;
    }

    public final int getNumber() {
        // UNRECOGNIZED stores -1, which is no request type, so the helper throws here.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
