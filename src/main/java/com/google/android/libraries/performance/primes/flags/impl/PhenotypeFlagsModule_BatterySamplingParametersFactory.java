/*
 * Answers requests for twenty-one feature-flag values through one factory class, choosing the flag
 * by the integer fixed when the factory is built. On each get() call it takes the Context held by
 * the InstanceFactory behind contextProvider and hands it to the matching feature singleton, such
 * as BatteryFeature or AppExitFeature. It returns that object's flag value unchanged, typed as
 * Object. Indexes 0 to 19 each map to one flag, and every other index falls to the default branch.
 * The class keeps no result between calls, so each get() asks the feature object again.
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
import googledata.experiments.mobile.primes_android.features.MemoryFeature;
import googledata.experiments.mobile.primes_android.features.MiscFeature;
import googledata.experiments.mobile.primes_android.features.StartupFeature;
import googledata.experiments.mobile.primes_android.features.TraceFeature;
import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class PhenotypeFlagsModule_BatterySamplingParametersFactory implements Factory {
    /**
     * Declared as a plain Provider, but every branch of get() casts it to InstanceFactory and
     * reads its instance field. It must therefore be an InstanceFactory holding a Context, or
     * get() throws ClassCastException.
     */
    private final Provider contextProvider;
    /**
     * Index into the switch in get(); it is final, so one factory object always serves the same
     * flag.
     */
    private final int switchingField;

    /**
     * Stores the index without a range check. Callers pick which flag this object serves purely by
     * the number they pass, so renumbering a case silently changes what every caller with that
     * number receives.
     */
    public PhenotypeFlagsModule_BatterySamplingParametersFactory(Provider provider, int i) {
        this.switchingField = i;
        this.contextProvider = provider;
    }

    /**
     * Resolves the flag on demand: each call runs the switch, the cast and one call on the
     * feature's INSTANCE.get() object.
     */
    @Override
    public final Object get() {
        // Worked example: a factory built with i = 4 returns JankFeature's
        // computeMaxAcceptedFrameTimeFromWindow for the held Context, while i = 9 returns
        // CrashFeature's enableActiveTraceCollectionForCrashes.
        switch (this.switchingField) {
            case 0:
                // Reads instance directly instead of calling the provider's get(); the same cast
                // and read repeat in every branch.
                Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return BatteryFeature.INSTANCE.get().batterySamplingParameters(context);
            case 1:
                Context context2 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MiscFeature.INSTANCE.get().attachInstallingPackageNameToCrashes(context2);
            case 2:
                Context context3 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().collectDmabufData(context3);
            case 3:
                Context context4 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().collectTracesAsTraceRecords(context4);
            case 4:
                Context context5 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return JankFeature.INSTANCE.get().computeMaxAcceptedFrameTimeFromWindow(context5);
            case 5:
                Context context6 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return StartupFeature.INSTANCE.get().configuredPostsToConsiderWarm(context6);
            case 6:
                Context context7 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CpuprofilingFeature.INSTANCE.get().cpuprofilingSamplingParameters(context7);
            case 7:
                Context context8 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().crashLoopMonitorFlags(context8);
            case 8:
                Context context9 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().crashedTiktokTraceConfigs(context9);
            case 9:
                Context context10 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().enableActiveTraceCollectionForCrashes(context10);
            case 10:
                Context context11 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingAnrDiagnostics(context11);
            case 11:
                Context context12 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingNativeCrashDiagnostics(context12);
            case 12:
                Context context13 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingTraceDiagnostics(context13);
            case 13:
                Context context14 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().enableCollectingVersionOverrides(context14);
            case 14:
                Context context15 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().enableFlightRecordReads(context15);
            case 15:
                Context context16 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().enableFlightRecordWrites(context16);
            case 16:
                Context context17 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().enablePeriodicCollection(context17);
            case 17:
                Context context18 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return StartupFeature.INSTANCE.get().enableStartupBaselineDiscarding(context18);
            case 18:
                Context context19 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TraceFeature.INSTANCE.get().enableTiktokTraceEmptyCheckFix(context19);
            case 19:
                Context context20 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().enableTracesDataSource(context20);
            // Reached for index 20 and also for any out-of-range value such as -1 or 21. All of
            // these return enableVersionDataSource instead of failing.
            default:
                Context context21 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return FlightRecorderFeature.INSTANCE.get().enableVersionDataSource(context21);
        }
    }
}
