/*
 * Builds a fresh AggregatedOnDeviceBarcodeDetectionLogEvent on each get call from a Context, a
 * ForegroundTracker and the debounce-signal provider.
 */
package com.google.android.libraries.performance.primes.foreground;

import android.content.Context;

import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ForegroundStateCapture_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider trackerProvider;
    private final Provider useDebouncedForegroundSignalsProvider;

    public ForegroundStateCapture_Factory(Provider contextProvider, Provider trackerProvider, Provider useDebouncedForegroundSignalsProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
        this.useDebouncedForegroundSignalsProvider = useDebouncedForegroundSignalsProvider;
    }

    @Override
    public final AggregatedOnDeviceBarcodeDetectionLogEvent get() {
        // contextProvider must be an InstanceFactory; its stored Context is read straight from the
        // instance field, and any other Provider type throws ClassCastException.
        Context instance = (Context) ((InstanceFactory) this.contextProvider).instance;
        Provider provider = this.trackerProvider;
        // The tracker is resolved now, but the debounce provider is passed unresolved, leaving the
        // built object to read it when it needs to.
        return new AggregatedOnDeviceBarcodeDetectionLogEvent(instance, (ForegroundTracker) provider.get(), this.useDebouncedForegroundSignalsProvider, null);
    }
}
