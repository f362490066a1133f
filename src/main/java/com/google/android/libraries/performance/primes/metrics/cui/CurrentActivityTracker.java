/*
 * Lifecycle listener that tracks the foreground activity in an AtomicReference kept in the rate
 * limiter's sharedPrefs field: resume stores the activity, and pause hands the reference and the
 * activity to a helper. Every other callback does nothing.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import _COROUTINE._BOUNDARY;

import android.app.Activity;

import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleListener;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;

import java.util.concurrent.atomic.AtomicReference;

final class CurrentActivityTracker implements AppLifecycleListener {
    /**
     * Its sharedPrefs field must hold an AtomicReference, or both resume and pause throw
     * ClassCastException.
     */
    final PersistentRateLimiting rateLimiting;

    @Override
    public final void onActivityCreated() {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState() {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onTrimMemory(int i) {}

    public CurrentActivityTracker(PersistentRateLimiting rateLimiting) {
        this.rateLimiting = rateLimiting;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_33((AtomicReference) rateLimiting.sharedPrefs,
                activity);
    }

    /**
     * Overwrites unconditionally, so the last resumed activity wins.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        ((AtomicReference) rateLimiting.sharedPrefs)
                .set(activity);
    }
}
