/*
 * Keeps a 128-bucket hash table whose entries are pooled slots, 32 per chunk, each addressed by
 * the short index chunk*32+offset. Each slot's short next-link belongs either to a bucket chain or
 * to the free list headed by freeHead. allocateChunk pushes fresh slots onto that list, and unlink
 * returns one slot to it.
 */
package com.google.android.gms.libs.throttling;

import android.util.LongSparseArray;

import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;

import java.util.Arrays;

public final class InFlightThrottler {
    public final Object lock;
    /**
     * Head slot index of each bucket's chain, or -1 when the chain is empty.
     */
    public final short[] buckets;
    public final GlifLoadingLayout$LottieAnimationFinishListener[] chunks;
    public short freeHead;
    public int allocatedChunks;
    public int size;
    public long sequenceCounter;
    /** Per token: its in-flight count and the sequence number of its last release. */
    public final LongSparseArray<long[]> inFlightCounts = new LongSparseArray<>();

    /**
     * Mixes all 64 token bits with xor-shifts and multiplies, then keeps the low 7 bits, giving
     * 0..127 to index buckets.
     */
    public static int bucketOf(long token) {
        long h = token;
        h ^= h >>> 33;
        h *= -49064778989728563L;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return ((int)h) & 127;
    }

    public final void allocateChunk() {
        GlifLoadingLayout$LottieAnimationFinishListener chunk = new GlifLoadingLayout$LottieAnimationFinishListener();
        // Slot indices start at the chunk number times 32: the second chunk (allocatedChunks 1)
        // covers 32..63, and slot 63 links to the old freeHead.
        int base = allocatedChunks << 5, i = 0;
        Object obj = chunk.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView;
        // Link the new chunk's slots into a free list ending at the previous free head.
        while (i < 31) {
            ((short[])obj)[i] = (short)(base + i + 1);
            ++i;
        }

        ((short[])obj)[31] = freeHead;
        chunks[allocatedChunks++] = chunk;
        freeHead = (short) base;
    }

    /**
     * prev is the slot before idx in the chain, or -1 when idx is the chain's head; for example,
     * idx 37 lives in chunk 1 at offset 5.
     */
    public final void unlink(int bucket, int prev, int idx) {
        int offset = idx & 31;
        GlifLoadingLayout$LottieAnimationFinishListener chunk = chunks[idx >>> 5];
        if (prev == -1) {
            buckets[bucket] = ((short[])chunk.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView)[offset];
        } else {
            ((short[])chunks[prev >>> 5].GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView)[prev & 31]
                    = ((short[])chunk.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView)[offset];
        }
        short temp = (short) idx;
        ((int[])chunk.GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener)[offset] = 0;
        ((short[])chunk.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView)[offset] = freeHead;
        freeHead = temp;
        --size;
    }

    public InFlightThrottler() {
        lock = new Object();
        buckets = new short[128];
        chunks = new GlifLoadingLayout$LottieAnimationFinishListener[63];
        freeHead = -1;
        allocatedChunks = 0;
        size = 0;
        sequenceCounter = 0L;
        Arrays.fill(buckets, (short) -1);
        // Starts with one chunk, so slots 0..31 are free and freeHead is 0.
        allocateChunk();
    }
}
