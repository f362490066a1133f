/*
 * Supplies a string derived from two strings. It hashes the prefix and the suffix with 128-bit
 * Murmur3 and encodes the resulting hash bytes with the BaseEncoding held by the encoder object.
 * Each get call builds a fresh hasher, so calls share no hash state.
 */
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.common.base.Supplier;
import com.google.common.hash.HashCode$BytesHashCode;
import com.google.common.hash.Hashing;
import com.google.common.hash.Murmur3_128HashFunction;
import com.google.common.hash.Murmur3_128HashFunction$Murmur3_128Hasher;
import com.google.common.io.BaseEncoding;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

import java.nio.ByteBuffer;

public final class PhenotypeSharedDirectoryPath$$ExternalSyntheticLambda1 implements Supplier {
    public final AggregatedOnDeviceBarcodeDetectionLogEvent encoder;
    public final String prefix;
    public final String suffix;

    public PhenotypeSharedDirectoryPath$$ExternalSyntheticLambda1(AggregatedOnDeviceBarcodeDetectionLogEvent encoder, String prefix, String suffix) {
        this.encoder = encoder;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int hashingNoOp = Hashing.Hashing$ar$NoOp;
        int murmurNoOp = Murmur3_128HashFunction.Murmur3_128HashFunction$ar$NoOp;
        // Murmur3-128 over the prefix bytes, a zero separator byte and the suffix bytes.
        Murmur3_128HashFunction$Murmur3_128Hasher hasher = new Murmur3_128HashFunction$Murmur3_128Hasher();
        hasher.putBytes$ar$ds(this.prefix.getBytes());
        ByteBuffer buffer = hasher.buffer;
        // The zero byte keeps the two parts apart, so prefix ab with suffix c gives different
        // input bytes than prefix a with suffix bc.
        buffer.put((byte) 0);
        // The byte is written straight into the buffer, so a buffer that is now full is processed
        // before the suffix bytes go in.
        hasher.munchIfFull();
        hasher.putBytes$ar$ds(this.suffix.getBytes());
        // The hash is finished by hand: after munch, any bytes still left once the buffer is
        // flipped go through processRemaining, and the position moves to the limit so those bytes
        // count as consumed.
        hasher.munch();
        buffer.flip();
        if (buffer.remaining() > 0) {
            hasher.processRemaining(buffer);
            buffer.position(buffer.limit());
        }
        // The hash bytes are cloned, so the encoder receives a copy rather than the hash code's
        // own array.
        byte[] hashBytes = (byte[]) ((HashCode$BytesHashCode) hasher.makeHash()).bytes.clone();
        return ((BaseEncoding) this.encoder.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats).encode(hashBytes);
    }
}
