/*
 * Encodes UTF-16 character sequences to UTF-8 bytes and counts their encoded length, throwing
 * Utf8EncodingException on an unpaired surrogate. It also offers decoding helpers: a packed state
 * for a lead byte cut off at the end of input, and validation delegated to Utf8Processor. A single
 * Utf8Processor is created when the class loads. encode and encodedLength agree on one, two, three
 * or four bytes per character or surrogate pair.
 */
package unnamed;

public final class Utf8Codec {
    public static final Utf8Processor INSTANCE;

    static {
        boolean unsafeAvailable = UnsafeAccess.available;
        INSTANCE = new Utf8Processor();
    }

    static int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        int position;
        int nextIndex;
        int utf16Length = sequence.length();
        int limit = offset + length;
        int index = 0;
        // Fast path for leading ASCII characters
        while (true) {
            // The fast loop stops at the first non-ASCII char or at the region's end. If it
            // consumed every char, the result is offset plus the char count.
            if (index >= utf16Length || (position = index + offset) >= limit) {
                break;
            }
            char c = sequence.charAt(index);
            if (c >= 128) {
                break;
            }
            bytes[position] = (byte) c;
            index++;
        }
        if (index == utf16Length) {
            return offset + utf16Length;
        }
        int out = offset + index;
        while (index < utf16Length) {
            char c = sequence.charAt(index);
            if (c < 128 && out < limit) {
                bytes[out] = (byte) c;
                out++;
            } else if (c < 2048 && out <= limit - 2) {
                int next = out + 1;
                bytes[out] = (byte) ((c >>> 6) | 960);
                out = next + 1;
                bytes[next] = (byte) ((c & '?') | 128);
            } else if ((c < 55296 || c > 57343) && out <= limit - 3) {
                int second = out + 1;
                bytes[out] = (byte) ((c >>> 12) | 480);
                int third = second + 1;
                bytes[second] = (byte) (((c >>> 6) & 63) | 128);
                bytes[third] = (byte) ((c & '?') | 128);
                out = third + 1;
            } else if (out <= limit - 4) {
                // Surrogate pair encoded as four bytes
                int lowIndex = index + 1;
                // Only a surrogate with room for four bytes reaches this branch. A valid high-low
                // pair is written as four bytes, and index skips both halves because continue
                // bypasses the increment.
                if (lowIndex != sequence.length()) {
                    char low = sequence.charAt(lowIndex);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        int second = out + 1;
                        bytes[out] = (byte) ((codePoint >>> 18) | 240);
                        int third = second + 1;
                        bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int fourth = third + 1;
                        bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out = fourth + 1;
                        bytes[fourth] = (byte) ((codePoint & 63) | 128);
                        index = lowIndex + 1;
                        continue;
                    }
                    index = lowIndex;
                }
                throw new Utf8EncodingException(index - 1, utf16Length);
            } else {
                // Out of room: an unpaired surrogate is still reported as an encoding error, while
                // any other char, a valid pair included, raises ArrayIndexOutOfBoundsException
                // with the char and output position.
                if ((c < 55296 || c > 57343 || ((nextIndex = index + 1) != sequence.length() && Character.isSurrogatePair(c, sequence.charAt(nextIndex)))) ? false : true) {
                    throw new Utf8EncodingException(index, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c).append(" at index ").append(out).toString());
            }
            index++;
        }
        return out;
    }

    static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int index = 0;
        while (index < utf16Length && sequence.charAt(index) < 128) {
            index++;
        }
        // Counting starts at one byte per UTF-16 char and adds only the extra bytes, so the
        // leading ASCII run needs nothing more.
        int utf8Length = utf16Length;
        while (true) {
            if (index >= utf16Length) {
                break;
            }
            char c = sequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, adding a two-byte
                // char's second byte without a branch.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                int remainingLength = sequence.length();
                int extra = 0;
                while (index < remainingLength) {
                    char current = sequence.charAt(index);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        // A char at or above 2048 adds 2, for three bytes in total. A surrogate
                        // pair also adds 2 and skips its low half, giving 4 bytes for 2 chars, and
                        // a lone surrogate makes codePointAt return itself, which throws. "aé€"
                        // totals 3 + 1 + 2 = 6.
                        extra += 2;
                        if (current >= 55296 && current <= 57343) {
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new Utf8EncodingException(index, remainingLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        // A sum that wraps past the int maximum falls below the char count, which detects
        // overflow; the message adds 2^32 to show the true length.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int state;
        byte first = bytes[index - 1];
        // bytes[index - 1] is the lead byte, and limit - index counts the bytes after it, which
        // must be 0, 1 or 2. The result packs the lead byte low with later bytes 8 and 16 bits
        // higher, or is -1.
        switch (limit - index) {
            case 0:
                // As signed bytes, values above -12 are 0x00 to 0x7F and 0xF5 to 0xFF.
                if (first > -12) {
                    return -1;
                }
                state = first;
                break;
            case 1:
                byte second = bytes[index];
                // A byte above -65 (0xBF) lies outside the continuation range 0x80 to 0xBF.
                if (first > -12 || second > -65) {
                    return -1;
                }
                state = (second << 8) ^ first;
                break;
            case 2:
                byte secondByte = bytes[index];
                byte thirdByte = bytes[index + 1];
                if (first > -12 || secondByte > -65 || thirdByte > -65) {
                    return -1;
                }
                state = ((secondByte << 8) ^ first) ^ (thirdByte << 16);
                break;
            default:
                throw new AssertionError();
        }
        return state;
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Checks the bytes from index up to limit entirely through Utf8Processor.isValid.
        return Utf8Processor.isValid(bytes, index, limit);
    }
}
