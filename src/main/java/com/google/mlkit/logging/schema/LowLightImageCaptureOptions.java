package com.google.mlkit.logging.schema;

import android.net.Uri;

import java.util.List;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.ByteString;

/**
 * Holds static helpers plus a trie encoder that writes nodes as 4-byte ints into a Buffer.
 */
public final class LowLightImageCaptureOptions {
    public LowLightImageCaptureOptions() {}

    public LowLightImageCaptureOptions(int i) {}

    /**
     * Adds nothing when obj or its toString() is null, so absent values never show up as the text
     * "null".
     */
    public static void appendQueryParameterIfNotNull(Uri.Builder builder, String str, Object obj) {
        if (obj != null) {
            if (obj.toString() != null) {
                builder.appendQueryParameter(str, obj.toString());
            }
        }
    }

    /**
     * Does no bounds checks; callers must keep both ranges inside their arrays or an
     * ArrayIndexOutOfBoundsException escapes.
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
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values catches either one being negative in one test. Comparing size -
        // offset avoids overflow in offset + byteCount: size=10, offset=4, byteCount=7 gives 6 < 7
        // and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Every trie slot is a 4-byte int, so a 12-byte buffer holds 3 slots.
     */
    public static final long getIntCount$ar$ds(Buffer buffer) {
        long size = buffer.size;
        return size / 4;
    }

    /**
     * Entries with equal bytes at pos must sit next to each other, because choices are counted
     * from neighbour changes. Every entry must be at least pos bytes long.
     */
    public final void buildTrieRecursive(long offset, Buffer buffer, int pos, List list, int from, int to, List values) {
        if (!(from < to)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int index = from; index < to; index++) {
            if (!(((ByteString) list.get(index)).getSize$third_party_java_src_okio_okio_jvm() >= pos)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        ByteString byteString = (ByteString) list.get(from);
        ByteString byteString2 = (ByteString) list.get(to - 1);
        int intValue;
        // An entry ending exactly at pos becomes this node's match value and is left out of the
        // children; -1 means no entry ends here.
        if (pos == byteString.getSize$third_party_java_src_okio_okio_jvm()) {
            intValue = ((Number) values.get(from)).intValue();
            from++;
            byteString = (ByteString) list.get(from);
        } else {
            intValue = -1;
        }
        if (byteString.internalGet$third_party_java_src_okio_okio_jvm(pos)
                != byteString2.internalGet$third_party_java_src_okio_okio_jvm(pos)) {
            // Select node: one choice per distinct byte at pos
            int choiceCount = 1;
            for (int index = from + 1; index < to; index++) {
                if (((ByteString) list.get(index - 1)).internalGet$third_party_java_src_okio_okio_jvm(pos)
                        != ((ByteString) list.get(index)).internalGet$third_party_java_src_okio_okio_jvm(pos)) {
                    choiceCount++;
                }
            }
            // Children start after the two header slots, one byte slot and one pointer slot per
            // choice. For example, offset 0, an empty buffer and 3 choices give 8.
            long childOffset = offset + getIntCount$ar$ds(buffer) + 2 + (choiceCount + choiceCount);
            buffer.writeInt$ar$ds(choiceCount);
            buffer.writeInt$ar$ds(intValue);
            for (int index = from; index < to; index++) {
                byte b = ((ByteString) list.get(index)).internalGet$third_party_java_src_okio_okio_jvm(pos);
                if (index == from || b != ((ByteString) list.get(index - 1)).internalGet$third_party_java_src_okio_okio_jvm(pos)) {
                    buffer.writeInt$ar$ds(b & 255);
                }
            }
            Buffer childNodes = new Buffer(0);
            while (from < to) {
                byte b2 = ((ByteString) list.get(from)).internalGet$third_party_java_src_okio_okio_jvm(pos);
                int rangeEnd = from + 1;
                while (rangeEnd < to) {
                    if (b2 != ((ByteString) list.get(rangeEnd)).internalGet$third_party_java_src_okio_okio_jvm(pos)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A lone entry that ends right after this byte stores its value inline.
                // Non-negative slots are values; negative ones point to a child.
                if (from + 1 == rangeEnd && pos + 1 == ((ByteString) list.get(from)).getSize$third_party_java_src_okio_okio_jvm()) {
                    buffer.writeInt$ar$ds(((Number) values.get(from)).intValue());
                } else {
                    // The pointer is the child's absolute slot position, negated.
                    buffer.writeInt$ar$ds(-(int) (childOffset + getIntCount$ar$ds(childNodes)));
                    buildTrieRecursive(childOffset, childNodes, pos + 1, list, from, rangeEnd, values);
                }
                from = rangeEnd;
            }
            // Children are built in a separate buffer so they land after all of this node's own
            // slots.
            buffer.writeAll$ar$ds(childNodes);
        } else {
            // Scan node: the prefix shared by every entry in the range
            int min = Math.min(byteString.getSize$third_party_java_src_okio_okio_jvm(),
                    byteString2.getSize$third_party_java_src_okio_okio_jvm());
            int prefixLength = 0;
            for (int index = pos; index < min && byteString.internalGet$third_party_java_src_okio_okio_jvm(index)
                    == byteString2.internalGet$third_party_java_src_okio_okio_jvm(index); index++) {
                prefixLength++;
            }
            long childOffset = offset + getIntCount$ar$ds(buffer) + 2 + prefixLength;
            // The negative length tells scan nodes apart from select nodes, which write a positive
            // choice count.
            buffer.writeInt$ar$ds(-prefixLength);
            buffer.writeInt$ar$ds(intValue);
            int end = pos + prefixLength;
            for (int index = pos; index < end; index++) {
                buffer.writeInt$ar$ds(byteString.internalGet$third_party_java_src_okio_okio_jvm(index) & 255);
            }
            // Entries that still differ past the prefix need a child node one slot after the
            // prefix bytes, which is why 1 is added.
            if (from + 1 != to) {
                Buffer childNodes = new Buffer(0);
                buffer.writeInt$ar$ds(-(int) (getIntCount$ar$ds(childNodes) + childOffset + 1));
                buildTrieRecursive(childOffset + 1, childNodes, end, list, from, to, values);
                buffer.writeAll$ar$ds(childNodes);
                return;
            }
            // A single remaining entry must end exactly where the prefix ends.
            if (!(end == ((ByteString) list.get(from)).getSize$third_party_java_src_okio_okio_jvm())) {
                throw new IllegalStateException("Check failed.".toString());
            }
            buffer.writeInt$ar$ds(((Number) values.get(from)).intValue());
        }
    }
}
