/*
 * Converts profile-type numbers 0 to 3 to constants with forNumber and back with getNumber for
 * protobuf-lite; toString gives the number as text.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccProfileType implements com.google.protobuf.Internal.EnumLite {
    EUICC_PROFILE_TYPE_UNSPECIFIED(0),
    EUICC_PROFILE_TYPE_PSIM(1),
    EUICC_PROFILE_TYPE_ESIM(2),
    EUICC_PROFILE_TYPE_REMOVABLE_ESIM(3),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccProfileType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccProfileType forNumber(int value) {
        if (value == 0) {
            return EUICC_PROFILE_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_PROFILE_TYPE_PSIM;
        }
        if (value == 2) {
            return EUICC_PROFILE_TYPE_ESIM;
        }
        // Falls through to null for every number besides 0 to 3; forNumber(4) and forNumber(-1)
        // both return null.
        if (value != 3) {
            return null;
        }
        return EUICC_PROFILE_TYPE_REMOVABLE_ESIM;
    }

    public final int getNumber() {
        // UNRECOGNIZED holds -1, and the helper throws for it instead of returning that number.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
