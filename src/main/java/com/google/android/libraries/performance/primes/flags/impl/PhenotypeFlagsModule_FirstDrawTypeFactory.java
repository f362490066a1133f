/*
 * Supplies one Primes flag value per factory instance, chosen by the switchId given at
 * construction. get() reads the Context straight from the instance field of contextProvider. It
 * then passes that Context to the matching accessor on a feature singleton: startup, jank, crash,
 * app exit, traces, memory or network. The value is looked up again on every get() call, and
 * nothing is cached in this class.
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

public final class PhenotypeFlagsModule_FirstDrawTypeFactory implements Factory {
  /** Selects which flag this factory provides. */
  private final int switchId;
  /**
   * This is read through its instance field rather than through get(), so a provider that is not
   * an InstanceFactory fails with ClassCastException at the first get() call.
   */
  private final Provider contextProvider;

  /**
   * The id is fixed for the life of the factory. Ids 0 to 19 map to specific flags, and every
   * other value goes to the default case.
   */
  public PhenotypeFlagsModule_FirstDrawTypeFactory(Provider contextProvider, int switchId) {
    this.switchId = switchId;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Example: switchId 3 returns JankFeature's jankSamplingParameters for the context, while 20,
    // 21 or -1 all return MemoryFeature's readCorrectProcStatus.
    switch (switchId) {
      case 0:
        {
          // Each case reads the Context again, so the result is whatever the feature accessor
          // returns for it at the time of the call.
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return StartupFeature.INSTANCE.get().firstDrawType(instance);
        }
      case 1:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return JankFeature.INSTANCE.get().experimentalJankCollectionConfiguration(instance);
        }
      case 2:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return JankFeature.INSTANCE.get().jankPerfettoConfigurations(instance);
        }
      case 3:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return JankFeature.INSTANCE.get().jankSamplingParameters(instance);
        }
      case 4:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return CrashFeature.INSTANCE.get().maxActiveTraceCollectionForCrashes(instance);
        }
      case 5:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          // This case and the next give ages in seconds, while cases 17 to 19 give periods and
          // delays in milliseconds.
          return AppExitFeature.INSTANCE.get().maxAgeOfCollectedTraceDiagnosticSeconds(instance);
        }
      case 6:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return AppExitFeature.INSTANCE.get().maxAgeOfTraceSnapshotSeconds(instance);
        }
      case 7:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return AppExitFeature.INSTANCE.get().maxAnrStackLengthAfterCompression(instance);
        }
      case 8:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return AppExitFeature.INSTANCE.get().maxAnrStackLength(instance);
        }
      case 9:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return AppExitFeature.INSTANCE.get().maxApplicationExitInfoNativeCrashNumStackFrames(instance);
        }
      case 10:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          // Cases 10 to 13 split the trace limits into capture and upload, by bytes and by count,
          // and each comes from its own flag.
          return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForCapture(instance);
        }
      case 11:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TracesDataSourceFeature.INSTANCE.get().maxTraceBytesForUpload(instance);
        }
      case 12:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForCapture(instance);
        }
      case 13:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TracesDataSourceFeature.INSTANCE.get().maxTraceCountForUpload(instance);
        }
      case 14:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return MemoryFeature.INSTANCE.get().memoizeConfigsProvider(instance);
        }
      case 15:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return MemoryFeature.INSTANCE.get().memorySamplingParameters(instance);
        }
      case 16:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return NetworkFeature.INSTANCE.get().networkSamplingParameters(instance);
        }
      case 17:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TracesDataSourceFeature.INSTANCE.get().periodicCollectionInitialDelayMs(instance);
        }
      case 18:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TracesDataSourceFeature.INSTANCE.get().periodicCollectionPeriodMs(instance);
        }
      case 19:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return MemoryFeature.INSTANCE.get().periodicMemoryCollectionPeriodMs(instance);
        }
      // The default covers every id above 19 and every negative id, so an unexpected switchId
      // returns the readCorrectProcStatus flag instead of throwing.
      default:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return MemoryFeature.INSTANCE.get().readCorrectProcStatus(instance);
        }
    }
  }
}
