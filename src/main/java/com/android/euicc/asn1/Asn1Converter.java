package com.android.euicc.asn1;

/** Hex and BCD conversions of the card's and the SM-DP+'s data. */
public final class Asn1Converter {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private Asn1Converter() {}

    /** Upper-case hex of the bytes, two characters a byte; null gives null. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return bytesToHex(bytes, 0, bytes.length);
    }

    static String bytesToHex(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            sb.append(HEX_CHARS[(bytes[i] & 0xFF) >>> 4]).append(HEX_CHARS[bytes[i] & 0xF]);
        }
        return sb.toString();
    }

    /** Bytes of a hex string of either case; an odd length or a non-hex character is refused. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length hex string: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((hexDigit(hex.charAt(2 * i)) << 4) | hexDigit(hex.charAt(2 * i + 1)));
        }
        return bytes;
    }

    private static int hexDigit(char c) {
        int digit = Character.digit(c, 16);
        if (digit < 0) {
            throw new IllegalArgumentException("Not a hex digit: " + c);
        }
        return digit;
    }

    /** BCD digits with swapped nibbles (as in an ICCID): byte 0x98 gives "89"; padding F stays. */
    public static String bcdBytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX_CHARS[b & 0xF]).append(HEX_CHARS[(b & 0xFF) >>> 4]);
        }
        return sb.toString();
    }
}
