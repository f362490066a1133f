/*
 * Measures elapsed time in milliseconds: start records a tick, and elapsedMillis subtracts it from
 * a fresh tick.
 */
package com.google.android.gms.feedback.internal.common;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    long initialTick = -1;
    /**
     * Holds -1 until start is called.
     */
    long startTick = -1;

    public final long elapsedMillis() {
        // Checks that start has run first.
        MediaSessionCompat.checkArgument(startTick != -1);
        // For example, ticks 1000000 and 3500000 give 2 ms.
        return TimeUnit.NANOSECONDS.toMillis(getTick() - startTick);
    }

    public final long getTick() {
        // A set initial tick is consumed once and reported as zero
        if (initialTick == -1) {
            return System.nanoTime();
        }
        initialTick = -1;
        return 0;
    }

    public final void start$ar$ds() {
        startTick = getTick();
    }
}
