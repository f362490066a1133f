/*
 * Dagger factory that builds a PersistentRateLimiting for reading flight records. It takes the
 * application context straight from its provider and hands the enable-reads provider itself to the
 * constructor, not a value taken from it.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FlightRecordReaderImpl_Factory implements Factory {
    private final Provider applicationContextProvider;
    private final Provider clockProvider;
    private final Provider enableFlightRecordReadsProvider;

    public FlightRecordReaderImpl_Factory(Provider applicationContextProvider, Provider clockProvider, Provider enableFlightRecordReadsProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.clockProvider = clockProvider;
        this.enableFlightRecordReadsProvider = enableFlightRecordReadsProvider;
    }

    @Override
    public final PersistentRateLimiting get() {
        // The cast requires the context provider to be an InstanceFactory; any other Provider type
        // fails here with a ClassCastException.
        Context context = (Context) ((InstanceFactory) this.applicationContextProvider).instance;
        DrawableUtils$OutlineCompatR clock = (DrawableUtils$OutlineCompatR) this.clockProvider.get();
        return new PersistentRateLimiting(context, this.enableFlightRecordReadsProvider, null);
    }
}
