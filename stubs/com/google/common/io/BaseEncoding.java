// Stand-in for Guava's BaseEncoding: turns bytes into text in base 16, 32 or 64 (RFC 4648).
package com.google.common.io;

/**
 * Only encodes, unlike Guava's BaseEncoding, which also decodes and offers withSeparator,
 * withPadChar and upperCase.
 */
public abstract class BaseEncoding {

    BaseEncoding() {}

    public abstract String encode(byte[] bytes);

    public static BaseEncoding base16() {
        return new Radix("0123456789ABCDEF", 4, false);
    }

    public static BaseEncoding base32() {
        return new Radix("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", 5, true);
    }

    public static BaseEncoding base32Hex() {
        return new Radix("0123456789ABCDEFGHIJKLMNOPQRSTUV", 5, true);
    }

    public static BaseEncoding base64() {
        return new Radix("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", 6, true);
    }

    public static BaseEncoding base64Url() {
        return new Radix("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", 6, true);
    }

    public abstract BaseEncoding omitPadding();

    public abstract BaseEncoding lowerCase();

    /** Encoding by a power-of-two alphabet, most significant bits first. */
    static final class Radix extends BaseEncoding {
        private final String alphabet;
        private final int bitsPerChar;
        private final boolean padding;

        Radix(String alphabet, int bitsPerChar, boolean padding) {
            this.alphabet = alphabet;
            this.bitsPerChar = bitsPerChar;
            this.padding = padding;
        }

        @Override
        public String encode(byte[] bytes) {
            StringBuilder builder = new StringBuilder();
            int buffer = 0;
            int bitsInBuffer = 0;
            int mask = (1 << bitsPerChar) - 1;
            for (byte b : bytes) {
                buffer = (buffer << 8) | (b & 0xFF);
                bitsInBuffer += 8;
                while (bitsInBuffer >= bitsPerChar) {
                    bitsInBuffer -= bitsPerChar;
                    builder.append(alphabet.charAt((buffer >> bitsInBuffer) & mask));
                }
            }
            if (bitsInBuffer > 0) {
                builder.append(alphabet.charAt((buffer << (bitsPerChar - bitsInBuffer)) & mask));
            }
            if (padding) {
                int charsPerBlock = bitsPerChar == 5 ? 8 : bitsPerChar == 6 ? 4 : 1;
                while (builder.length() % charsPerBlock != 0) {
                    builder.append('=');
                }
            }
            return builder.toString();
        }

        @Override
        public BaseEncoding omitPadding() {
            return new Radix(alphabet, bitsPerChar, false);
        }

        @Override
        public BaseEncoding lowerCase() {
            // For base64 and base64Url this folds the two letter cases together, where Guava
            // throws IllegalStateException on a mixed-case alphabet.
            return new Radix(alphabet.toLowerCase(java.util.Locale.ROOT), bitsPerChar, padding);
        }
    }
}
