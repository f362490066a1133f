/*
 * Converts connection-type numbers -1 to 3 to constants and back for protobuf-lite, with toString
 * printing the number rather than the name.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$NetworkConnectionType implements com.google.protobuf.Internal.EnumLite {
    NETWORK_CONNECTION_TYPE_UNSPECIFIED(0),
    /**
     * Shares -1 with UNRECOGNIZED; forNumber(-1) returns this constant, and getNumber returns -1
     * for it because that method tests identity, not the value.
     */
    NETWORK_CONNECTION_TYPE_NO_CONNECTION(-1),
    NETWORK_CONNECTION_TYPE_WIFI(1),
    NETWORK_CONNECTION_TYPE_CELLULAR(2),
    NETWORK_CONNECTION_TYPE_CELLULAR_BOOTSTRAP(3),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$NetworkConnectionType(int value) {
        this.value = value;
    }

    public static PixelTelephonyEnums$NetworkConnectionType forNumber(int value) {
        if (value == -1) {
            return NETWORK_CONNECTION_TYPE_NO_CONNECTION;
        }
        if (value == 0) {
            return NETWORK_CONNECTION_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return NETWORK_CONNECTION_TYPE_WIFI;
        }
        if (value == 2) {
            return NETWORK_CONNECTION_TYPE_CELLULAR;
        }
        // Anything outside -1 to 3 returns null, for example forNumber(4) or forNumber(-2).
        if (value != 3) {
            return null;
        }
        return NETWORK_CONNECTION_TYPE_CELLULAR_BOOTSTRAP;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    /**
     * Both NO_CONNECTION and UNRECOGNIZED print "-1", so the text alone cannot tell them apart.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
