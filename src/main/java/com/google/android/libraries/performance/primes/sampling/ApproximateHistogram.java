/*
 * Sets up two 256-slot short tables, one for high bits and one for the next bits, plus a random
 * multiplier and a scale-down time that starts at zero.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.material.focus.FocusRingDrawable_IA;

import java.util.Random;

public final class ApproximateHistogram {
    public long lastScaleDownTimeMillis;
    public final short[] histogramForHighBits = new short[256];
    public final short[] histogramForNextBits = new short[256];
    public final int multiplier;

    public ApproximateHistogram(Random random) {
        FocusRingDrawable_IA.checkArgument(true);
        // ORing in 16843009, an odd number, makes the multiplier always odd and nonzero, whatever
        // the random int is.
        this.multiplier = (random.nextInt() & (-33686019)) | 16843009;
        this.lastScaleDownTimeMillis = 0L;
    }
}
