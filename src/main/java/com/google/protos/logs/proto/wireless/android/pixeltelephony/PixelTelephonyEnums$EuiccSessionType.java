/*
 * Links the session-type numbers 0 to 3 to their constants in both directions for protobuf-lite:
 * forNumber looks a number up, getNumber returns a constant's number, and toString returns that
 * number as text.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccSessionType implements com.google.protobuf.Internal.EnumLite {
    EUICC_SESSION_TYPE_UNSPECIFIED(0),
    EUICC_SESSION_TYPE_DEVICE_SETUP(1),
    EUICC_SESSION_TYPE_POST_DEVICE_SETUP(2),
    EUICC_SESSION_TYPE_POST_DEVICE_SETUP_XOS(3),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccSessionType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccSessionType forNumber(int value) {
        if (value == 0) {
            return EUICC_SESSION_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_SESSION_TYPE_DEVICE_SETUP;
        }
        if (value == 2) {
            return EUICC_SESSION_TYPE_POST_DEVICE_SETUP;
        }
        // Only 3 gets past this test; any other unmatched value, say 7, returns null rather than
        // UNRECOGNIZED.
        if (value != 3) {
            return null;
        }
        return EUICC_SESSION_TYPE_POST_DEVICE_SETUP_XOS;
    }

    public final int getNumber() {
        // The throwing helper guards UNRECOGNIZED, whose stored -1 is not one of this enum's
        // numbers.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
