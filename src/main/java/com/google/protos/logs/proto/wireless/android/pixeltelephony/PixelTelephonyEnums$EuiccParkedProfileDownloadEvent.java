/*
 * Translates between the protobuf-lite numbers 0 to 3 and the parked-profile download event
 * constants, with forNumber for decoding, getNumber for encoding and toString printing the number
 * rather than the name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccParkedProfileDownloadEvent implements com.google.protobuf.Internal.EnumLite {
    EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED(0),
    EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_BASE(1),
    EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_CHECK_FOR_PARKED_PROFILES(2),
    EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_VALIDATE_USER_INPUT(3),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccParkedProfileDownloadEvent(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccParkedProfileDownloadEvent forNumber(int value) {
        if (value == 0) {
            return EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_BASE;
        }
        if (value == 2) {
            return EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_CHECK_FOR_PARKED_PROFILES;
        }
        // Numbers above 3 and all negatives reach here and return null, so forNumber(4) is null,
        // not UNRECOGNIZED.
        if (value != 3) {
            return null;
        }
        return EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_VALIDATE_USER_INPUT;
    }

    public final int getNumber() {
        // Only UNRECOGNIZED throws here; forNumber never returns it, and its -1 is not a number of
        // this enum.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        // Prints the raw field, so UNRECOGNIZED prints "-1".
        return Integer.toString(this.value);
    }
}
