/*
 * Pairs a source object with a sampling rate. The Random constructor passes the 0 to 1 range test
 * and its message to FocusRingDrawable_IA.checkArgument. The String constructor stores the string
 * in the random field and stores the rate with no range test.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.material.focus.FocusRingDrawable_IA;

import java.util.Random;

public final class ProbabilitySampler {
    public final Object random;
    public final float samplingRate;

    public ProbabilitySampler(Random random, float samplingRate) {
        FocusRingDrawable_IA.checkArgument(samplingRate >= 0.0f && samplingRate <= 1.0f, "Sampling rate should be a floating number >= 0 and <= 1.");
        this.samplingRate = samplingRate;
        this.random = random;
    }

    public ProbabilitySampler(String str, float samplingRate) {
        this.random = str;
        this.samplingRate = samplingRate;
    }
}
