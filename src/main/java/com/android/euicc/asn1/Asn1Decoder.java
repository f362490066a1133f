/*
 * Walks a byte range and parses one BER-TLV node per nextNode call, moving the position just past
 * that node's value. Each node keeps the shared source array and its offsets instead of a copy.
 * Asn1Node.getChildren builds a decoder over a constructed node's value range to read its
 * children. Callers check hasNextNode first, because nextNode throws IllegalStateException once
 * the range is used up.
 */
package com.android.euicc.asn1;

/** Reads the BER-TLV nodes that follow each other in a byte array, one at a time. */
public final class Asn1Decoder {
    private final byte[] mSrc;
    private final int mEnd;
    private int mPosition;

    public Asn1Decoder(String hex) {
        this(Asn1Converter.hexToBytes(hex));
    }

    public Asn1Decoder(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public Asn1Decoder(byte[] bytes, int offset, int length) {
        // The range is checked here so that every later read, which stays below mEnd, also stays
        // inside the array.
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException("Out of the bounds: bytes=[" + bytes.length
                    + "], offset=" + offset + ", length=" + length);
        }
        mSrc = bytes;
        mPosition = offset;
        mEnd = offset + length;
    }

    public boolean hasNextNode() {
        return mPosition < mEnd;
    }

    /** Parses the next node, with its children if it is constructed. */
    public Asn1Node nextNode() throws InvalidAsn1DataException {
        if (!hasNextNode()) {
            throw new IllegalStateException("No bytes to parse.");
        }
        int offset = mPosition;
        int tagStart = offset;
        int b = mSrc[offset++] & 0xFF;
        if ((b & 0x1F) == 0x1F) {
            // Multi-byte tag: subsequent bytes follow while their high bit is set.
            do {
                if (offset >= mEnd) {
                    throw new InvalidAsn1DataException("Unexpected end of tag at " + tagStart);
                }
                b = mSrc[offset++] & 0xFF;
            } while ((b & 0x80) != 0);
        }
        // Tags are capped at four bytes so they fit in the int built below; for example, bytes BF
        // 22 stop after 0x22 because its high bit is clear, which gives tag 0xBF22.
        if (offset - tagStart > 4) {
            throw new InvalidAsn1DataException("Tag too long at " + tagStart);
        }
        int tag = 0;
        for (int i = tagStart; i < offset; i++) {
            tag = (tag << 8) | (mSrc[i] & 0xFF);
        }
        if (offset >= mEnd) {
            throw new InvalidAsn1DataException("Missing length at " + offset);
        }
        int dataLen;
        int lenByte = mSrc[offset++] & 0xFF;
        if ((lenByte & 0x80) == 0) {
            dataLen = lenByte;
        } else {
            // In the long form, the low seven bits count the length bytes; at most three are
            // allowed, so dataLen stays non-negative, and for example 82 01 00 gives 256.
            int lenLen = lenByte & 0x7F;
            if (lenLen == 0 || lenLen > 3 || offset + lenLen > mEnd) {
                throw new InvalidAsn1DataException("Bad length at " + (offset - 1));
            }
            dataLen = 0;
            for (int i = 0; i < lenLen; i++) {
                dataLen = (dataLen << 8) | (mSrc[offset++] & 0xFF);
            }
        }
        if (offset + dataLen > mEnd) {
            throw new InvalidAsn1DataException("Length " + dataLen + " at " + tagStart
                    + " runs past the end (" + mEnd + ")");
        }
        Asn1Node node = new Asn1Node(tag, mSrc, tagStart, offset - tagStart, dataLen);
        // Only the header is parsed here; a constructed node's children are read later, by
        // Asn1Node.
        mPosition = offset + dataLen;
        return node;
    }
}
