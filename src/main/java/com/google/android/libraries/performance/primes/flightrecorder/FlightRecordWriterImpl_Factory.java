/*
 * Dagger factory that builds the flight record writer: each get() reads the application Context
 * held by its first provider, requests a clock, and returns a new ClearcutMetricSnapshotBuilder.
 * The writer receives the cleanup-flag provider itself rather than its value.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FlightRecordWriterImpl_Factory implements Factory {
    private final Provider applicationContextProvider;

    private final Provider clockProvider;

    private final Provider enableFlightRecorderCleanupProvider;

    public FlightRecordWriterImpl_Factory(Provider applicationContextProvider, Provider clockProvider,
            Provider enableFlightRecorderCleanupProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.clockProvider = clockProvider;
        this.enableFlightRecorderCleanupProvider = enableFlightRecorderCleanupProvider;
    }

    @Override
    public final ClearcutMetricSnapshotBuilder get() {
        // The context provider must be an InstanceFactory; the Context is read straight from its
        // instance field rather than through get().
        Context context = (Context) ((InstanceFactory) this.applicationContextProvider).instance;
        // The clock is requested but not handed to the writer.
        this.clockProvider.get();
        // Passing the provider means the cleanup flag is read later, at each write, not once here.
        return new ClearcutMetricSnapshotBuilder(context, this.enableFlightRecorderCleanupProvider);
    }
}
