/*
 * Dagger factory that hands out a new FrameTimeHistogram on each get() call, with no caching.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.material.focus.FocusRingDrawable_IA;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrameTimeHistogram_Factory implements Factory {
    private final Provider clockProvider;

    public FrameTimeHistogram_Factory(Provider provider) {
        this.clockProvider = provider;
    }

    public final FrameTimeHistogram get() {
        // The provider is still queried and its result cast, so a value of another type throws
        // ClassCastException before any histogram is made.
        FocusRingDrawable_IA ia = (FocusRingDrawable_IA) this.clockProvider.get();
        return new FrameTimeHistogram();
    }
}
