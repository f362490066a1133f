package com.android.euicc.card;

import android.text.TextUtils;

import com.android.euicc.asn1.Asn1Converter;

/**
 * Class to handle ICCID normalization.
 */
public final class IccIdFormatter {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private IccIdFormatter() {}

    /**
     * Remove trailing F characters from ICCID.
     *
     * @param iccIdBytes BCD-encoded ICCID.
     * @return ICCID string without the F characters.
     */
    public static String stripTrailingFs(byte[] iccIdBytes) {
        // eUICCs usually pad the ICCID with trailing 'F' characters.
        // Remove these
        String iccid =  Asn1Converter.bcdBytesToString(iccIdBytes);
        // The BCD digits are converted first, so any 'F' padding shows up as trailing 'F'
        // characters.
        return stripTrailingFs(iccid);
    }

    /**
     * Remove trailing F characters from ICCID.
     *
     * @param iccid ICCID string.
     * @return ICCID string without the F characters.
     */
    public static String stripTrailingFs(String iccid) {
        // Cuts at the first 'F' anywhere in the string, not just the trailing run, whenever the
        // string ends in 'F'. Throws on null.
        return iccid.endsWith("F") ? iccid.substring(0, iccid.indexOf('F')) : iccid;
    }

    /**
     * Pad the iccId with 'F' to make the length 20
     *
     * @param iccid ICCID string.
     * @return ICCID string that padded with F.
     */
    static String padTrailingFs(String iccid) {
        // Null or empty input is returned unchanged, and so is input of 20 or more characters.
        if (TextUtils.isEmpty(iccid) || iccid.length() >= 20) return iccid;

        // Example: an 18-character ICCID gets "FF" appended to reach 20.
        return iccid + new String(new char[20 - iccid.length()]).replace('\0', 'F');
    }
}
