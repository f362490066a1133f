/*
 * Guards that throw IllegalStateException when the caller's looper is, or is not, the main looper.
 */
package com.android.euicc.util;

import android.os.Looper;

/**
 * Assertion utilities
 */
public final class Assertions {
    private Assertions() {
    }

    public static void assertOnMainThread() {
        // A thread with no looper gets null here and so fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread!");
        }
    }

    public static void assertNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread!");
        }
    }
}
