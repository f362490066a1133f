/*
 * Represents a sampling rate as a numerator over a power of ten, where numerator -1 means sampling
 * is off. fromSamplingParameters converts the proto's rate oneof into a rate, denominator expands
 * the exponent, and flip draws one uniform random number to decide a single sample. MAX is
 * 1000/1000, so every flip passes. OFF uses -1, so no flip passes.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.material.focus.FocusRingDrawable_IA;

import j$.util.Objects;

import java.util.Random;

import logs.proto.wireless.performance.mobile.SamplingParameters;
import logs.proto.wireless.performance.mobile.SamplingParameters$Rate;

public final class SamplingRate {
    public final int numerator;
    public final int denominatorPowersOf10;
    /**
     * Lookup table for exponents 0 to 6; denominator falls back to Math.pow for larger exponents.
     */
    private static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000};
    public static final SamplingRate MAX = new SamplingRate(powersOfTen[3], 3);
    public static final SamplingRate OFF = new SamplingRate(-1, 3);

    public SamplingRate(int numerator, int denominatorPowersOf10) {
        // The test admits -1, the off marker, as well as zero and above.
        FocusRingDrawable_IA.checkArgument(numerator >= -1);
        FocusRingDrawable_IA.checkArgument(denominatorPowersOf10 >= 0);
        this.numerator = numerator;
        this.denominatorPowersOf10 = denominatorPowersOf10;
    }

    static SamplingRate fromSamplingParameters(SamplingParameters samplingParameters) {
        // Case 0 is the proto's unset oneof, case 2 holds a plain Integer numerator and case 4
        // holds a nested SamplingParameters$Rate message.
        int samplingRateCase = samplingParameters.samplingRateCase_;
        // Map the oneof case of the sampling rate to its enum number
        int forNumber;
        switch (samplingRateCase) {
            case 0:
                forNumber = 3;
                break;
            case 2:
                forNumber = 1;
                break;
            case 4:
                forNumber = 2;
                break;
            default:
                forNumber = 0;
                break;
        }
        if (forNumber == 0) {
            throw null;
        }
        // Enum number 2 (oneof case 4) copies the numerator and exponent from the Rate message.
        // Numbers 1 and 3 both give a numerator over 1000; number 3, the unset case, yields
        // 0/1000, so those parameters never sample.
        switch (forNumber - 1) {
            case 1:
                return new SamplingRate((samplingParameters.samplingRateCase_ == 4 ? (SamplingParameters$Rate) samplingParameters.samplingRate_ : SamplingParameters$Rate.DEFAULT_INSTANCE).numerator_, (samplingParameters.samplingRateCase_ == 4 ? (SamplingParameters$Rate) samplingParameters.samplingRate_ : SamplingParameters$Rate.DEFAULT_INSTANCE).denominatorPowersOfTen_);
            case 0:
            case 2:
                return new SamplingRate(samplingRateCase == 2 ? ((Integer) samplingParameters.samplingRate_).intValue() : 0, 3);
            default:
                throw new RuntimeException(null, null);
        }
    }

    public final int denominator() {
        int i = this.denominatorPowersOf10;
        // Exponent 3 returns 1000 from the table, and exponent 9 gives 1000000000 through
        // Math.pow. From exponent 10 on, the double is beyond int range, and the narrowing cast
        // yields Integer.MAX_VALUE.
        return i < 7 ? powersOfTen[i] : (int) Math.pow(10.0d, i);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SamplingRate)) {
            return false;
        }
        SamplingRate samplingRate = (SamplingRate) obj;
        return this.numerator == samplingRate.numerator && this.denominatorPowersOf10 == samplingRate.denominatorPowersOf10;
    }

    public final boolean flip(Random random) {
        // Returns true with probability numerator/denominator. For 25 over 10^2, a draw of 0.2
        // gives 20 < 25 and passes, while 0.3 gives 30 and fails.
        return random.nextDouble() * ((double) denominator()) < ((double) this.numerator);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal rates always share a hash.
        return Objects.hash(Integer.valueOf(this.numerator), Integer.valueOf(this.denominatorPowersOf10));
    }

    public final boolean isSamplingOff() {
        return this.numerator == -1;
    }
}
