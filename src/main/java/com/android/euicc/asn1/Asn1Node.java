package com.android.euicc.asn1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One BER-TLV node. A constructed node (bit 6 of its first tag byte set) holds child nodes;
 * a primitive one holds a value.
 */
public final class Asn1Node {
    private final int mTag;
    private final byte[] mSrc;
    private final int mOffset;
    private final int mHeaderLength;
    private final int mDataLength;
    private List<Asn1Node> mChildren;

    Asn1Node(int tag, byte[] src, int offset, int headerLength, int dataLength) {
        mTag = tag;
        mSrc = src;
        mOffset = offset;
        mHeaderLength = headerLength;
        mDataLength = dataLength;
    }

    public int getTag() {
        return mTag;
    }

    public boolean isConstructed() {
        int firstTagByte = mTag;
        while ((firstTagByte & ~0xFF) != 0) {
            firstTagByte >>>= 8;
        }
        return (firstTagByte & 0x20) != 0;
    }

    /** The direct children, parsed on first use. */
    public List<Asn1Node> getChildren() throws InvalidAsn1DataException {
        if (!isConstructed()) {
            throw new InvalidAsn1DataException("Primitive node 0x" + tagHex() + " has no children.");
        }
        if (mChildren == null) {
            List<Asn1Node> children = new ArrayList<>();
            Asn1Decoder decoder = new Asn1Decoder(mSrc, mOffset + mHeaderLength, mDataLength);
            while (decoder.hasNextNode()) {
                children.add(decoder.nextNode());
            }
            mChildren = children;
        }
        return mChildren;
    }

    /** The direct children with the tag, in order; none gives an empty list. */
    public List<Asn1Node> getChildren(int tag) throws InvalidAsn1DataException {
        List<Asn1Node> out = new ArrayList<>();
        for (Asn1Node child : getChildren()) {
            if (child.mTag == tag) {
                out.add(child);
            }
        }
        return out;
    }

    /** Whether the path of tags leads from this node to a descendant. */
    public boolean hasChild(int tag, int... tags) throws InvalidAsn1DataException {
        try {
            getChild(tag, tags);
            return true;
        } catch (TagNotFoundException e) {
            return false;
        }
    }

    /** The first descendant reached through the path of tags, one tag a level. */
    public Asn1Node getChild(int tag, int... tags)
            throws TagNotFoundException, InvalidAsn1DataException {
        Asn1Node node = this.firstChild(tag);
        for (int t : tags) {
            node = node.firstChild(t);
        }
        return node;
    }

    private Asn1Node firstChild(int tag) throws TagNotFoundException, InvalidAsn1DataException {
        if (!isConstructed()) {
            throw new TagNotFoundException(tag);
        }
        for (Asn1Node child : getChildren()) {
            if (child.mTag == tag) {
                return child;
            }
        }
        throw new TagNotFoundException(tag);
    }

    /** The whole node: tag, length and value. */
    public byte[] toBytes() {
        return Arrays.copyOfRange(mSrc, mOffset, mOffset + mHeaderLength + mDataLength);
    }

    public String toHex() {
        return Asn1Converter.bytesToHex(mSrc, mOffset, mHeaderLength + mDataLength);
    }

    /** The tag and length, as hex. */
    public String getHeadAsHex() {
        return Asn1Converter.bytesToHex(mSrc, mOffset, mHeaderLength);
    }

    /** The value of a primitive node. */
    public byte[] asBytes() throws InvalidAsn1DataException {
        checkPrimitive();
        int start = mOffset + mHeaderLength;
        return Arrays.copyOfRange(mSrc, start, start + mDataLength);
    }

    /** The value as a signed big-endian integer of at most four bytes. */
    public int asInteger() throws InvalidAsn1DataException {
        checkPrimitive();
        if (mDataLength < 1 || mDataLength > 4) {
            throw new InvalidAsn1DataException("Cannot parse " + mDataLength + " bytes as an integer.");
        }
        int start = mOffset + mHeaderLength;
        int value = mSrc[start];
        for (int i = start + 1; i < start + mDataLength; i++) {
            value = (value << 8) | (mSrc[i] & 0xFF);
        }
        return value;
    }

    /** The value as an unsigned big-endian number of at most eight bytes. */
    public long asRawLong() throws InvalidAsn1DataException {
        checkPrimitive();
        if (mDataLength > 8) {
            throw new InvalidAsn1DataException("Cannot parse " + mDataLength + " bytes as a long.");
        }
        long value = 0;
        int start = mOffset + mHeaderLength;
        for (int i = start; i < start + mDataLength; i++) {
            value = (value << 8) | (mSrc[i] & 0xFF);
        }
        return value;
    }

    /** The value as UTF-8 text. */
    public String asString() throws InvalidAsn1DataException {
        checkPrimitive();
        return new String(mSrc, mOffset + mHeaderLength, mDataLength, StandardCharsets.UTF_8);
    }

    /**
     * A BIT STRING (first value byte: the count of unused bits) as an int whose bit i is the
     * string's bit i, bit 0 being the most significant bit of the first content byte.
     */
    public int asBits() throws InvalidAsn1DataException {
        checkPrimitive();
        if (mDataLength < 1 || mDataLength > 5) {
            throw new InvalidAsn1DataException("Cannot parse " + mDataLength + " bytes as bits.");
        }
        int start = mOffset + mHeaderLength;
        int unused = mSrc[start] & 0xFF;
        int bitCount = (mDataLength - 1) * 8 - unused;
        if (unused > 7 || bitCount < 0) {
            throw new InvalidAsn1DataException("Bad count of unused bits: " + unused);
        }
        int bits = 0;
        for (int i = 0; i < bitCount; i++) {
            int b = mSrc[start + 1 + i / 8] & 0xFF;
            if ((b & (0x80 >>> (i % 8))) != 0) {
                bits |= 1 << i;
            }
        }
        return bits;
    }

    /** A BOOLEAN: one byte, zero for false. */
    public boolean asBoolean() throws InvalidAsn1DataException {
        checkPrimitive();
        if (mDataLength != 1) {
            throw new InvalidAsn1DataException("Cannot parse " + mDataLength + " bytes as a boolean.");
        }
        return mSrc[mOffset + mHeaderLength] != 0;
    }

    private void checkPrimitive() throws InvalidAsn1DataException {
        if (isConstructed()) {
            throw new InvalidAsn1DataException("Constructed node 0x" + tagHex() + " has no value.");
        }
    }

    private String tagHex() {
        return Integer.toHexString(mTag).toUpperCase();
    }

    @Override
    public String toString() {
        return toHex();
    }
}
