/*
 * Maps the numbers 0, 1 and 2 to the FCM-type constants and back for protobuf-lite; UNRECOGNIZED
 * is never produced by forNumber and cannot be turned into a number.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccFcmType implements com.google.protobuf.Internal.EnumLite {
    EUICC_FCM_TYPE_UNSPECIFIED(0),
    EUICC_FCM_TYPE_ON_NEW_TOKEN(1),
    EUICC_FCM_TYPE_NEW_MESSAGE(2),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccFcmType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$EuiccFcmType forNumber(int value) {
        if (value == 0) {
            return EUICC_FCM_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_FCM_TYPE_ON_NEW_TOKEN;
        }
        // Any value other than 0 to 2 returns null, for example forNumber(3).
        if (value != 2) {
            return null;
        }
        return EUICC_FCM_TYPE_NEW_MESSAGE;
    }

    public final int getNumber() {
        // Throws for UNRECOGNIZED because its stored -1 is not a valid number.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
