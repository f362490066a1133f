/*
 * Serves one flag value per instance through Dagger's Factory interface. The integer given at
 * construction picks which flag get() reads, and the Context held by the provider is passed to
 * that flag's accessor. Each get() call looks up the feature object and reads the flag again, and
 * this class stores no result. One class covers twenty-one flags across the jank, crash, app-exit,
 * trace, memory, network and flight-recorder features.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;
import googledata.experiments.mobile.primes_android.features.CrashFeature;
import googledata.experiments.mobile.primes_android.features.FlightRecorderFeature;
import googledata.experiments.mobile.primes_android.features.JankFeature;
import googledata.experiments.mobile.primes_android.features.MemoryFeature;
import googledata.experiments.mobile.primes_android.features.NetworkFeature;
import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

/**
 * Only selector 0 yields jank sampling parameters; every other selector returns a different flag,
 * whatever the class name suggests.
 */
public final class PhenotypeFlagsModule_JankSamplingParametersFactory implements Factory {
    /**
     * The selector is fixed at construction. Values 0 to 19 map to explicit cases, and every other
     * value, negative or above 19, reaches the default branch.
     */
    private final int switching_field;
    /**
     * This must be an InstanceFactory, because each branch casts it to that type and reads its
     * instance field directly instead of calling get(). Any other Provider makes get() throw
     * ClassCastException.
     */
    private final Provider contextProvider;

    /**
     * The provider comes first and the selector second. Passing the wrong selector does not fail;
     * it quietly returns a different flag.
     */
    public PhenotypeFlagsModule_JankSamplingParametersFactory(Provider contextProvider, int i) {
        this.switching_field = i;
        this.contextProvider = contextProvider;
    }

    /**
     * The return type is Object, so callers cast the result to the flag's own type. For example,
     * an instance built with selector 14 returns networkSamplingParameters for the context, while
     * one built with 42 returns the flight-recorder flag.
     */
    public final Object get() {
        Context context;
        int i = this.switching_field;
        switch (i) {
            case 0:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return JankFeature.INSTANCE.get().jankSamplingParameters(context);
            case 1:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return JankFeature.INSTANCE.get().jankPerfettoConfigurations(context);
            case 2:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().maxActiveTraceCollectionForCrashes(context);
            case 3:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAgeOfCollectedTraceDiagnosticSeconds(context);
            case 4:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAgeOfTraceSnapshotSeconds(context);
            case 5:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAnrStackLengthAfterCompression(context);
            case 6:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAnrStackLength(context);
            case 7:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxApplicationExitInfoNativeCrashNumStackFrames(context);
            case 8:
                // Selectors are not grouped by feature: TracesDataSourceFeature is read at 8 to 11
                // and again at 15 and 16. A selector's feature therefore can't be inferred from
                // its neighbours.
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForCapture(context);
            case 9:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForUpload(context);
            case 10:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForCapture(context);
            case 11:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForUpload(context);
            case 12:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().memoizeConfigsProvider(context);
            case 13:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().memorySamplingParameters(context);
            case 14:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return NetworkFeature.INSTANCE.get().networkSamplingParameters(context);
            case 15:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().periodicCollectionInitialDelayMs(context);
            case 16:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().periodicCollectionPeriodMs(context);
            case 17:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().periodicMemoryCollectionPeriodMs(context);
            case 18:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().readCorrectProcStatus(context);
            case 19:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().recordingTimeouts(context);
            // This branch catches every selector outside 0 to 19. An out-of-range value never
            // throws here; it returns setPidAndTimestampFromFlightRecorderDirectly.
            default:
                context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().setPidAndTimestampFromFlightRecorderDirectly(context);
        }
    }
}
