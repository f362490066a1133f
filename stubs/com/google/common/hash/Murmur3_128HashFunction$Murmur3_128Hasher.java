// Stand-in for Guava's Murmur3_128HashFunction.Murmur3_128Hasher: the 128-bit MurmurHash3 (x64
// variant, seed 0), fed through a 16-byte chunk buffer.
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3_128HashFunction$Murmur3_128Hasher {

    private static final int CHUNK_SIZE = 16;
    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;

    /** Bytes not yet hashed; room for one chunk and a spare long. */
    public final ByteBuffer buffer = ByteBuffer.allocate(CHUNK_SIZE + 7).order(ByteOrder.LITTLE_ENDIAN);

    private long h1;
    private long h2;
    private int length;

    public Murmur3_128HashFunction$Murmur3_128Hasher() {}

    /** Adds the bytes, hashing every whole chunk. */
    public void putBytes$ar$ds(byte[] bytes) {
        ByteBuffer input = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (input.remaining() <= buffer.remaining()) {
            buffer.put(input);
            munchIfFull();
            return;
        }
        int toFillChunk = CHUNK_SIZE - buffer.position();
        for (int i = 0; i < toFillChunk; i++) {
            buffer.put(input.get());
        }
        munch();
        while (input.remaining() >= CHUNK_SIZE) {
            process(input);
        }
        buffer.put(input);
    }

    /** Hashes the buffered chunk once fewer than eight bytes of room are left. */
    public void munchIfFull() {
        if (buffer.remaining() < 8) {
            munch();
        }
    }

    /** Hashes every whole chunk in the buffer and keeps the rest. */
    public void munch() {
        buffer.flip();
        while (buffer.remaining() >= CHUNK_SIZE) {
            process(buffer);
        }
        buffer.compact();
    }

    private void process(ByteBuffer chunk) {
        long k1 = chunk.getLong();
        long k2 = chunk.getLong();
        h1 ^= mixK1(k1);
        h1 = Long.rotateLeft(h1, 27);
        h1 += h2;
        h1 = h1 * 5 + 0x52dce729;
        h2 ^= mixK2(k2);
        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = h2 * 5 + 0x38495ab5;
        length += CHUNK_SIZE;
    }

    /** Hashes the last bytes, fewer than one chunk. */
    public void processRemaining(ByteBuffer tail) {
        long k1 = 0;
        long k2 = 0;
        int remaining = tail.remaining();
        length += remaining;
        for (int i = remaining - 1; i >= 8; i--) {
            k2 = (k2 << 8) | (tail.get(tail.position() + i) & 0xFFL);
        }
        for (int i = Math.min(remaining, 8) - 1; i >= 0; i--) {
            k1 = (k1 << 8) | (tail.get(tail.position() + i) & 0xFFL);
        }
        h1 ^= mixK1(k1);
        h2 ^= mixK2(k2);
    }

    /** Ends the hash; call after the last bytes are processed. */
    public HashCode$BytesHashCode makeHash() {
        h1 ^= length;
        h2 ^= length;
        h1 += h2;
        h2 += h1;
        h1 = fmix64(h1);
        h2 = fmix64(h2);
        h1 += h2;
        h2 += h1;
        return new HashCode$BytesHashCode(ByteBuffer.wrap(new byte[CHUNK_SIZE]).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(h1).putLong(h2).array());
    }

    /** Processes what is buffered and ends the hash. */
    public HashCode$BytesHashCode hash() {
        munch();
        buffer.flip();
        if (buffer.remaining() > 0) {
            processRemaining(buffer);
            buffer.position(buffer.limit());
        }
        return makeHash();
    }

    private static long mixK1(long k1) {
        k1 *= C1;
        k1 = Long.rotateLeft(k1, 31);
        k1 *= C2;
        return k1;
    }

    private static long mixK2(long k2) {
        k2 *= C2;
        k2 = Long.rotateLeft(k2, 33);
        k2 *= C1;
        return k2;
    }

    private static long fmix64(long k) {
        k ^= k >>> 33;
        k *= 0xff51afd7ed558ccdL;
        k ^= k >>> 33;
        k *= 0xc4ceb9fe1a85ec53L;
        k ^= k >>> 33;
        return k;
    }
}
