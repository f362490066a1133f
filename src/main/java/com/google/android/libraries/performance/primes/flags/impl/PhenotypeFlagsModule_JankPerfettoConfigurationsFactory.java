/*
 * Serves another group of twenty-one feature-flag values from one factory class, keyed by an
 * integer fixed at construction. Each get() casts contextProvider to InstanceFactory, takes its
 * Context and passes it to the matching feature singleton, such as TracesDataSourceFeature or
 * MemoryFeature. It returns the value as Object. Indexes 0 to 19 map one-to-one onto flags and all
 * other indexes reach the default branch. No value is stored here, so each call queries the
 * feature object again.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;
import googledata.experiments.mobile.primes_android.features.CrashFeature;
import googledata.experiments.mobile.primes_android.features.JankFeature;
import googledata.experiments.mobile.primes_android.features.MemoryFeature;
import googledata.experiments.mobile.primes_android.features.NetworkFeature;
import googledata.experiments.mobile.primes_android.features.StartupFeature;
import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class PhenotypeFlagsModule_JankPerfettoConfigurationsFactory implements Factory {
    /**
     * Must be an InstanceFactory wrapping a Context. get() never calls the Provider's own get()
     * but casts it and reads instance, so any other Provider fails with ClassCastException on the
     * first call.
     */
    private final Provider contextProvider;
    /**
     * Final selector for the switch; one object serves a single flag for its whole life.
     */
    private final int switchingField;

    /**
     * Takes the index unchecked. The case numbers below form the only link between a caller's
     * number and the flag it gets, so reordering them changes results for existing callers.
     */
    public PhenotypeFlagsModule_JankPerfettoConfigurationsFactory(Provider provider, int i) {
        this.switchingField = i;
        this.contextProvider = provider;
    }

    /**
     * The return type is Object, so the caller casts to the flag's real type; a mismatch between
     * index and expected type shows up only at that cast.
     */
    @Override
    public final Object get() {
        // Example: index 9 returns TracesDataSourceFeature's maxTraceBytesForCapture and index 10
        // its maxTraceBytesForUpload, both read with the same held Context.
        switch (this.switchingField) {
            case 0:
                // The cast to Context happens before the feature call, so a wrong instance type
                // fails here rather than inside the feature object.
                Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
                return JankFeature.INSTANCE.get().jankPerfettoConfigurations(context);
            case 1:
                Context context2 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return StartupFeature.INSTANCE.get().firstDrawType(context2);
            case 2:
                Context context3 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return JankFeature.INSTANCE.get().jankSamplingParameters(context3);
            case 3:
                Context context4 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().maxActiveTraceCollectionForCrashes(context4);
            case 4:
                Context context5 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAgeOfCollectedTraceDiagnosticSeconds(context5);
            case 5:
                Context context6 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAgeOfTraceSnapshotSeconds(context6);
            case 6:
                Context context7 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAnrStackLengthAfterCompression(context7);
            case 7:
                Context context8 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxAnrStackLength(context8);
            case 8:
                Context context9 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return AppExitFeature.INSTANCE.get().maxApplicationExitInfoNativeCrashNumStackFrames(context9);
            case 9:
                Context context10 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForCapture(context10);
            case 10:
                Context context11 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForUpload(context11);
            case 11:
                Context context12 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForCapture(context12);
            case 12:
                Context context13 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForUpload(context13);
            case 13:
                Context context14 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().memoizeConfigsProvider(context14);
            case 14:
                Context context15 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().memorySamplingParameters(context15);
            case 15:
                Context context16 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return NetworkFeature.INSTANCE.get().networkSamplingParameters(context16);
            case 16:
                Context context17 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().periodicCollectionInitialDelayMs(context17);
            case 17:
                Context context18 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return TracesDataSourceFeature.INSTANCE.get().periodicCollectionPeriodMs(context18);
            case 18:
                Context context19 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().periodicMemoryCollectionPeriodMs(context19);
            case 19:
                Context context20 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return MemoryFeature.INSTANCE.get().readCorrectProcStatus(context20);
            // Catches index 20 and any value outside 0 to 19, such as -3 or 42. All of these
            // return CrashFeature's recordingTimeouts.
            default:
                Context context21 = (Context) ((InstanceFactory) this.contextProvider).instance;
                return CrashFeature.INSTANCE.get().recordingTimeouts(context21);
        }
    }
}
