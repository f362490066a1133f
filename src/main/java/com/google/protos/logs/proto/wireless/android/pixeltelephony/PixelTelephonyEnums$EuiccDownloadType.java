/*
 * Decodes and encodes the download-type numbers used in protobuf-lite messages: forNumber turns a
 * number from 0 to 16 into its constant, getNumber turns a constant back into its number, and
 * toString prints that number. UNRECOGNIZED is the one constant forNumber never returns and
 * getNumber refuses to encode.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import com.google.protobuf.Internal;

public enum PixelTelephonyEnums$EuiccDownloadType implements com.google.protobuf.Internal.EnumLite {
    /**
     * The numbers are contiguous from 0 to 16, and each has its own branch in forNumber; a
     * constant added without a branch would decode to null.
     */
    EUICC_DOWNLOAD_TYPE_UNSPECIFIED(0),
    EUICC_DOWNLOAD_TYPE_SMDP(1),
    EUICC_DOWNLOAD_TYPE_CARRIER_APP(2),
    EUICC_DOWNLOAD_TYPE_QR_SCANNER(3),
    EUICC_DOWNLOAD_TYPE_WEB_PORTAL(4),
    EUICC_DOWNLOAD_TYPE_SMDS(5),
    EUICC_DOWNLOAD_TYPE_CARRIER_PORTAL(6),
    EUICC_DOWNLOAD_TYPE_TRANSFER(7),
    EUICC_DOWNLOAD_TYPE_TS43_CARRIER_PORTAL(8),
    EUICC_DOWNLOAD_TYPE_TS43_OIDC_CARRIER_PORTAL(9),
    EUICC_DOWNLOAD_TYPE_CARRIER_CONTACT(10),
    EUICC_DOWNLOAD_TYPE_PARKED_PROFILE(11),
    EUICC_DOWNLOAD_TYPE_XOS_TRANSFER(12),
    EUICC_DOWNLOAD_TYPE_CBRS(13),
    EUICC_DOWNLOAD_TYPE_UNIVERSAL_DOWNLOAD_LINK(14),
    EUICC_DOWNLOAD_TYPE_PSIM_CONVERSION(15),
    EUICC_DOWNLOAD_TYPE_USER_ENTERED_ADDRESS(16),
    UNRECOGNIZED(-1);
    
    private final int value;

    private PixelTelephonyEnums$EuiccDownloadType(int value) {
        this.value = value;
    }

    /**
     * Tests the number against each case in turn, so the cost grows with the number: forNumber(16)
     * runs seventeen comparisons before it returns.
     */
    public static PixelTelephonyEnums$EuiccDownloadType forNumber(int value) {
        if (value == 0) {
            return EUICC_DOWNLOAD_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return EUICC_DOWNLOAD_TYPE_SMDP;
        }
        if (value == 2) {
            return EUICC_DOWNLOAD_TYPE_CARRIER_APP;
        }
        if (value == 3) {
            return EUICC_DOWNLOAD_TYPE_QR_SCANNER;
        }
        if (value == 4) {
            return EUICC_DOWNLOAD_TYPE_WEB_PORTAL;
        }
        if (value == 5) {
            return EUICC_DOWNLOAD_TYPE_SMDS;
        }
        if (value == 6) {
            return EUICC_DOWNLOAD_TYPE_CARRIER_PORTAL;
        }
        if (value == 7) {
            return EUICC_DOWNLOAD_TYPE_TRANSFER;
        }
        if (value == 8) {
            return EUICC_DOWNLOAD_TYPE_TS43_CARRIER_PORTAL;
        }
        if (value == 9) {
            return EUICC_DOWNLOAD_TYPE_TS43_OIDC_CARRIER_PORTAL;
        }
        if (value == 10) {
            return EUICC_DOWNLOAD_TYPE_CARRIER_CONTACT;
        }
        if (value == 11) {
            return EUICC_DOWNLOAD_TYPE_PARKED_PROFILE;
        }
        if (value == 12) {
            return EUICC_DOWNLOAD_TYPE_XOS_TRANSFER;
        }
        if (value == 13) {
            return EUICC_DOWNLOAD_TYPE_CBRS;
        }
        if (value == 14) {
            return EUICC_DOWNLOAD_TYPE_UNIVERSAL_DOWNLOAD_LINK;
        }
        if (value == 15) {
            return EUICC_DOWNLOAD_TYPE_PSIM_CONVERSION;
        }
        // Everything that failed the sixteen earlier tests lands here; anything but 16, for
        // example 17 or -3, returns null.
        if (value != 16) {
            return null;
        }
        return EUICC_DOWNLOAD_TYPE_USER_ENTERED_ADDRESS;
    }

    public final int getNumber() {
        // Identity check on UNRECOGNIZED, whose stored -1 is not a valid number; the protobuf
        // helper throws, and the return statement only satisfies the int type.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return this.value;
    }

    /**
     * Reads the field directly, so even UNRECOGNIZED prints "-1" without going through getNumber's
     * check.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
