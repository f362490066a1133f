/*
 * Maps an alphanumeric-mode code value to its character from a 45-character table, and rejects
 * values past the table with a FormatException.
 */
package com.google.zxing.qrcode.decoder;

import com.google.zxing.FormatException;

public final class DecodedBitStreamParser {
    private static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();
    public static final int NO_OP = 0;

    public static char toAlphaNumericChar(int value) throws FormatException {
        // The table's index is the value, so 10 gives 'A' and 36 gives a space.
        if (value < ALPHANUMERIC_CHARS.length) {
            return ALPHANUMERIC_CHARS[value];
        }
        throw FormatException.getFormatInstance();
    }
}
