/*
 * Helpers for optional URI query parameters, byte comparison and encoding, bounds checks, and
 * building a trie of byte strings encoded as 32-bit ints in an okio Buffer. buildTrieRecursive
 * writes one node for entries [from, to) of list, using values for each entry's int result. It
 * builds child nodes into a separate Buffer that is appended after the node, so child addresses
 * are counted in ints from offset plus what is already written.
 */
package com.google.mlkit.logging.schema;

import android.net.Uri;

import java.util.List;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.ByteString;

public final class LowLightImageCaptureOptions {
    public LowLightImageCaptureOptions() {}

    public LowLightImageCaptureOptions(int i) {}

    /**
     * The parameter is added only when obj is non-null and its toString result is non-null;
     * otherwise the builder is left unchanged.
     */
    public static void appendQueryParameterIfNotNull(Uri.Builder builder, String str, Object obj) {
        if (obj != null) {
            if (obj.toString() != null) {
                builder.appendQueryParameter(str, obj.toString());
            }
        }
    }

    /**
     * No bounds checks are made here, so callers must keep both ranges inside their arrays; a
     * byteCount of zero or less returns true.
     */
    public static final boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final byte[] asUtf8ToByteArray(String str) {
        return str.getBytes(Charsets.UTF_8);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is, and testing size - offset <
        // byteCount avoids overflowing offset + byteCount; for example size 10, offset 4,
        // byteCount 7 throws because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final long getIntCount$ar$ds(Buffer buffer) {
        long size = buffer.size();
        // Each int takes four bytes, so a 12-byte buffer holds 3 ints, which is the int address of
        // the next write.
        return size / 4;
    }

    public final void buildTrieRecursive(long offset, Buffer buffer, int pos, List list, int from, int to, List values) {
        if (!(from < to)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int index = from; index < to; index++) {
            if (!(((ByteString) list.get(index)).size() >= pos)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        ByteString byteString = (ByteString) list.get(from);
        ByteString byteString2 = (ByteString) list.get(to - 1);
        int intValue;
        // An entry ending exactly at pos gives the node its own value and is dropped from the
        // range; otherwise the node value is -1.
        if (pos == byteString.size()) {
            intValue = ((Number) values.get(from)).intValue();
            from++;
            byteString = (ByteString) list.get(from);
        } else {
            intValue = -1;
        }
        // If the first and last entries differ at pos, this is a select node; if they agree, it is
        // a scan node. Equal bytes are grouped only when adjacent, so entries sharing a byte at
        // pos must sit next to each other.
        if (byteString.getByte(pos)
                != byteString2.getByte(pos)) {
            // Select node: one choice per distinct byte at pos
            int choiceCount = 1;
            for (int index = from + 1; index < to; index++) {
                if (((ByteString) list.get(index - 1)).getByte(pos)
                        != ((ByteString) list.get(index)).getByte(pos)) {
                    choiceCount++;
                }
            }
            // Children start after a header of two ints, choiceCount bytes and choiceCount
            // targets; with offset 0, an empty buffer and 3 choices, childOffset is 0 + 0 + 2 + 6
            // = 8.
            long childOffset = offset + getIntCount$ar$ds(buffer) + 2 + (choiceCount + choiceCount);
            buffer.writeInt(choiceCount);
            buffer.writeInt(intValue);
            for (int index = from; index < to; index++) {
                byte b = ((ByteString) list.get(index)).getByte(pos);
                if (index == from || b != ((ByteString) list.get(index - 1)).getByte(pos)) {
                    buffer.writeInt(b & 255);
                }
            }
            Buffer childNodes = new Buffer();
            while (from < to) {
                byte b2 = ((ByteString) list.get(from)).getByte(pos);
                int rangeEnd = from + 1;
                while (rangeEnd < to) {
                    if (b2 != ((ByteString) list.get(rangeEnd)).getByte(pos)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one entry ending at pos + 1 stores its value directly as a non-negative
                // target; any other run gets the negated int address of a child node built into
                // childNodes.
                if (from + 1 == rangeEnd && pos + 1 == ((ByteString) list.get(from)).size()) {
                    buffer.writeInt(((Number) values.get(from)).intValue());
                } else {
                    buffer.writeInt(-(int) (childOffset + getIntCount$ar$ds(childNodes)));
                    buildTrieRecursive(childOffset, childNodes, pos + 1, list, from, rangeEnd, values);
                }
                from = rangeEnd;
            }
            buffer.write(childNodes, childNodes.size());
        } else {
            // Scan node: the prefix shared by every entry in the range
            int min = Math.min(byteString.size(),
                    byteString2.size());
            int prefixLength = 0;
            for (int index = pos; index < min && byteString.getByte(index)
                    == byteString2.getByte(index); index++) {
                prefixLength++;
            }
            // The scan header is two ints plus prefixLength bytes, and the target int that follows
            // is why the child is built at childOffset + 1.
            long childOffset = offset + getIntCount$ar$ds(buffer) + 2 + prefixLength;
            buffer.writeInt(-prefixLength);
            buffer.writeInt(intValue);
            int end = pos + prefixLength;
            for (int index = pos; index < end; index++) {
                buffer.writeInt(byteString.getByte(index) & 255);
            }
            // Several remaining entries continue in a child node after the prefix; a single entry
            // must end exactly at the prefix end and stores its value as the target.
            if (from + 1 != to) {
                Buffer childNodes = new Buffer();
                buffer.writeInt(-(int) (getIntCount$ar$ds(childNodes) + childOffset + 1));
                buildTrieRecursive(childOffset + 1, childNodes, end, list, from, to, values);
                buffer.write(childNodes, childNodes.size());
                return;
            }
            if (!(end == ((ByteString) list.get(from)).size())) {
                throw new IllegalStateException("Check failed.".toString());
            }
            buffer.writeInt(((Number) values.get(from)).intValue());
        }
    }
}
