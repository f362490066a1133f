// Stand-in for protobuf's Timestamps utility: conversions and checks of Timestamp messages.
package com.google.protobuf.util;

import com.google.protobuf.Timestamp;

public final class Timestamps {
    static final long TIMESTAMP_SECONDS_MIN = -62135596800L;
    static final long TIMESTAMP_SECONDS_MAX = 253402300799L;
    static final int NANOS_PER_SECOND = 1000000000;
    static final int NANOS_PER_MILLISECOND = 1000000;

    public static final Timestamp EPOCH = Timestamp.newBuilder().setSeconds(0).setNanos(0).build();

    private Timestamps() {
    }

    public static boolean isValid(long seconds, int nanos) {
        return seconds >= TIMESTAMP_SECONDS_MIN && seconds <= TIMESTAMP_SECONDS_MAX && nanos >= 0 && nanos < NANOS_PER_SECOND;
    }

    public static boolean isValid(Timestamp timestamp) {
        return isValid(timestamp.seconds_, timestamp.nanos_);
    }

    public static Timestamp checkValid(Timestamp timestamp) {
        if (!isValid(timestamp)) {
            throw new IllegalArgumentException("Timestamp is not valid. Seconds (" + timestamp.seconds_ + ") must be in range [-62,135,596,800, +253,402,300,799]. Nanos (" + timestamp.nanos_ + ") must be in range [0, +999,999,999].");
        }
        return timestamp;
    }

    public static void checkValid$ar$ds(Timestamp timestamp) {
        checkValid(timestamp);
    }

    public static void checkValid$ar$ds$340753ef_0(Timestamp timestamp) {
        checkValid(timestamp);
    }

    public static Timestamp fromMillis(long milliseconds) {
        return normalizedTimestamp(milliseconds / 1000, (int) (milliseconds % 1000 * NANOS_PER_MILLISECOND));
    }

    public static long toMillis(Timestamp timestamp) {
        checkValid(timestamp);
        return Math.addExact(Math.multiplyExact(timestamp.seconds_, 1000L), timestamp.nanos_ / NANOS_PER_MILLISECOND);
    }

    public static Timestamp normalizedTimestamp(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos = nanos % NANOS_PER_SECOND;
        }
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds = Math.subtractExact(seconds, 1);
        }
        return checkValid(Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build());
    }
}
