/*
 * Serves as a Dagger Factory whose get() returns one Primes feature flag value, chosen by the
 * integer given at construction. Each call casts the context provider to InstanceFactory, reads
 * the Context it holds, fetches the feature object through its INSTANCE.get(), and calls one flag
 * accessor with that Context. Nothing is cached here, so the accessor runs again on every get().
 * Values 0 through 19 each map to one flag, and every other value falls to the jank Perfetto
 * configurations. For example, a factory built with 5 returns crashLoopMonitorFlags, while one
 * built with 20 or -1 returns jankPerfettoConfigurations.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;
import googledata.experiments.mobile.primes_android.features.BatteryFeature;
import googledata.experiments.mobile.primes_android.features.CpuprofilingFeature;
import googledata.experiments.mobile.primes_android.features.CrashFeature;
import googledata.experiments.mobile.primes_android.features.FlightRecorderFeature;
import googledata.experiments.mobile.primes_android.features.JankFeature;
import googledata.experiments.mobile.primes_android.features.StartupFeature;
import googledata.experiments.mobile.primes_android.features.TraceFeature;
import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class PhenotypeFlagsModule_CollectTracesAsTraceRecordsFactory implements Factory {
    // Selects which flag this factory provides
    private final int type;
    /**
     * Must be an InstanceFactory wrapping a Context, since every branch of get() casts it directly
     * and any other Provider throws ClassCastException.
     */
    private final Provider contextProvider;

    /**
     * The selector i is stored as given with no range check, so out-of-range values are not
     * rejected and reach the default branch.
     */
    public PhenotypeFlagsModule_CollectTracesAsTraceRecordsFactory(Provider contextProvider, int i) {
        this.type = i;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each case repeats the same cast and read of the Context before calling its own accessor,
        // so the Context is fetched fresh per call.
        switch (type) {
            case 0:
                Context context = (Context) ((InstanceFactory) contextProvider).instance;
                // TracesDataSourceFeature backs cases 0, 15 and 18.
                return TracesDataSourceFeature.INSTANCE.get().collectTracesAsTraceRecords(context);
            case 1:
                Context context2 = (Context) ((InstanceFactory) contextProvider).instance;
                // Battery sampling parameters come only from case 1.
                return BatteryFeature.INSTANCE.get().batterySamplingParameters(context2);
            case 2:
                Context context3 = (Context) ((InstanceFactory) contextProvider).instance;
                // JankFeature backs case 2 here and also the default branch.
                return JankFeature.INSTANCE.get().computeMaxAcceptedFrameTimeFromWindow(context3);
            case 3:
                Context context4 = (Context) ((InstanceFactory) contextProvider).instance;
                // StartupFeature backs cases 3, 16 and 19.
                return StartupFeature.INSTANCE.get().configuredPostsToConsiderWarm(context4);
            case 4:
                Context context5 = (Context) ((InstanceFactory) contextProvider).instance;
                return CpuprofilingFeature.INSTANCE.get().cpuprofilingSamplingParameters(context5);
            case 5:
                Context context6 = (Context) ((InstanceFactory) contextProvider).instance;
                // CrashFeature backs cases 5, 6 and 8, each returning a different accessor's
                // result.
                return CrashFeature.INSTANCE.get().crashLoopMonitorFlags(context6);
            case 6:
                Context context7 = (Context) ((InstanceFactory) contextProvider).instance;
                return CrashFeature.INSTANCE.get().crashedTiktokTraceConfigs(context7);
            case 7:
                Context context8 = (Context) ((InstanceFactory) contextProvider).instance;
                // TraceFeature backs cases 7 and 17.
                return TraceFeature.INSTANCE.get().cuiTraceSamplingParameters(context8);
            case 8:
                Context context9 = (Context) ((InstanceFactory) contextProvider).instance;
                return CrashFeature.INSTANCE.get().enableActiveTraceCollectionForCrashes(context9);
            case 9:
                Context context10 = (Context) ((InstanceFactory) contextProvider).instance;
                // AppExitFeature backs the consecutive cases 9, 10 and 11.
                return AppExitFeature.INSTANCE.get().enableAnrUserPerceptible(context10);
            case 10:
                Context context11 = (Context) ((InstanceFactory) contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingNativeCrashDiagnostics(context11);
            case 11:
                Context context12 = (Context) ((InstanceFactory) contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingTraceDiagnostics(context12);
            case 12:
                Context context13 = (Context) ((InstanceFactory) contextProvider).instance;
                // FlightRecorderFeature backs cases 12, 13 and 14, covering reads, writes and
                // cleanup.
                return FlightRecorderFeature.INSTANCE.get().enableFlightRecordReads(context13);
            case 13:
                Context context14 = (Context) ((InstanceFactory) contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().enableFlightRecordWrites(context14);
            case 14:
                Context context15 = (Context) ((InstanceFactory) contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().enableFlightRecorderCleanup(context15);
            case 15:
                Context context16 = (Context) ((InstanceFactory) contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().enablePeriodicCollection(context16);
            case 16:
                Context context17 = (Context) ((InstanceFactory) contextProvider).instance;
                return StartupFeature.INSTANCE.get().enableStartupBaselineDiscarding(context17);
            case 17:
                Context context18 = (Context) ((InstanceFactory) contextProvider).instance;
                return TraceFeature.INSTANCE.get().enableTiktokTraceEmptyCheckFix(context18);
            case 18:
                Context context19 = (Context) ((InstanceFactory) contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().enableTracesDataSource(context19);
            case 19:
                Context context20 = (Context) ((InstanceFactory) contextProvider).instance;
                return StartupFeature.INSTANCE.get().firstDrawType(context20);
            // Catches every selector outside 0 to 19, including negatives, so a mistyped selector
            // silently yields the jank configurations instead of failing.
            default:
                Context context21 = (Context) ((InstanceFactory) contextProvider).instance;
                return JankFeature.INSTANCE.get().jankPerfettoConfigurations(context21);
        }
    }
}
