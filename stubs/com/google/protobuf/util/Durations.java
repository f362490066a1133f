// Stand-in for protobuf's Durations utility: building normalized Duration messages.
package com.google.protobuf.util;

import com.google.protobuf.Duration;

public final class Durations {
    static final long DURATION_SECONDS_MIN = -315576000000L;
    static final long DURATION_SECONDS_MAX = 315576000000L;
    static final int NANOS_PER_SECOND = 1000000000;

    private Durations() {
    }

    public static boolean isValid(long seconds, int nanos) {
        if (seconds < DURATION_SECONDS_MIN || seconds > DURATION_SECONDS_MAX || nanos < -999999999L || nanos >= NANOS_PER_SECOND) {
            return false;
        }
        return !((seconds < 0 || nanos < 0) && (seconds > 0 || nanos > 0));
    }

    public static Duration normalizedDuration(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos %= NANOS_PER_SECOND;
        }
        if (seconds > 0 && nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds -= 1;
        }
        if (seconds < 0 && nanos > 0) {
            nanos -= NANOS_PER_SECOND;
            seconds += 1;
        }
        if (!isValid(seconds, nanos)) {
            throw new IllegalArgumentException("Duration is not valid. Seconds (" + seconds + ") and nanos (" + nanos + ") are out of range or of different signs.");
        }
        return Duration.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
