/*
 * Provides one of several Primes bindings per instance, selected by switchId. The bindings are
 * flag values, core metric objects, app version data, a Perfetto trigger, a set of metric services
 * and display stats. Despite its name, contextProvider carries whatever the chosen case needs, and
 * each case casts it to the type it expects. Cases 0 to 9, 14, 16 and 17 read a Context from an
 * InstanceFactory, and case 11 reads an Optional the same way. Cases 10 and 15 wrap the provider
 * in a DoubleCheck lazy, cases 12, 13, 18 and 19 call get(), and the default uses no provider at
 * all.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.MetricExtensionPullDataSource;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleTracker$Callbacks;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.core.perfetto.PerfettoTrigger;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.base.Optional;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CrashFeature;
import googledata.experiments.mobile.primes_android.features.FlightRecorderFeature;
import googledata.experiments.mobile.primes_android.features.MiscFeature;
import googledata.experiments.mobile.primes_android.features.StartupFeature;
import googledata.experiments.mobile.primes_android.features.StorageFeature;
import googledata.experiments.mobile.primes_android.features.TimerFeature;
import googledata.experiments.mobile.primes_android.features.TraceFeature;

public final class PhenotypeFlagsModule_SetPidAndTimestampFromFlightRecorderDirectlyFactory implements Factory {
  /** Selects which binding this factory provides. */
  private final int switchId;
  /**
   * Its type depends on the case: Context, Optional, MetricDispatcher,
   * AppLifecycleTracker$Callbacks, Ticker or MetricService, or any provider for the lazy cases,
   * and a wrong type fails only when get() casts it.
   */
  private final Provider contextProvider;

  public PhenotypeFlagsModule_SetPidAndTimestampFromFlightRecorderDirectlyFactory(
      Provider contextProvider, int switchId) {
    this.switchId = switchId;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Ids 0 to 19 are handled explicitly, and any other id builds a new DisplayStats.
    switch (switchId) {
      case 0:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          // Cases 0 to 9 read one flag each, passing the Context from the instance field to a
          // feature singleton accessor.
          return FlightRecorderFeature.INSTANCE.get().setPidAndTimestampFromFlightRecorderDirectly(instance);
        }
      case 1:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return CrashFeature.INSTANCE.get().recordingTimeouts(instance);
        }
      case 2:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return StartupFeature.INSTANCE.get().startupSamplingParameters(instance);
        }
      case 3:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return StorageFeature.INSTANCE.get().storageSamplingParameters(instance);
        }
      case 4:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TimerFeature.INSTANCE.get().timerSamplingParameters(instance);
        }
      case 5:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TraceFeature.INSTANCE.get().traceSamplingParameters(instance);
        }
      case 6:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TraceFeature.INSTANCE.get().uploadPrimesTraceRecordFormat(instance);
        }
      case 7:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TraceFeature.INSTANCE.get().uploadUnifiedFormatAndTraceRecord(instance);
        }
      case 8:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return TraceFeature.INSTANCE.get().uploadUnifiedFormat(instance);
        }
      case 9:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return MiscFeature.INSTANCE.get().useTraceRecordFormatForAssociatedTraceInMetricStamper(instance);
        }
      case 10:
        {
          // DoubleCheck.lazy delays calling the provider until the data source first asks for the
          // value, and then reuses that value.
          Lazy lazy = DoubleCheck.lazy(contextProvider);
          return new MetricExtensionPullDataSource(lazy, 0);
        }
      case 11:
        {
          // An absent Optional gives false, so this binding always returns a Boolean; a present
          // value is returned unchanged.
          return (Boolean) ((Optional) ((InstanceFactory) contextProvider).instance)
              .or(Boolean.valueOf(false));
        }
      case 12:
        {
          // Here the provider must supply a MetricDispatcher, and the callbacks object is built
          // around it.
          MetricDispatcher dispatcher = (MetricDispatcher) contextProvider.get();
          return new AppLifecycleTracker$Callbacks(dispatcher);
        }
      case 13:
        {
          // The provider's value must be an AppLifecycleTracker$Callbacks, otherwise the cast
          // throws before the registry is created.
          Object callbacks = contextProvider.get();
          return new ProcessLevelExperimentIdDecoratorRegistry((AppLifecycleTracker$Callbacks) callbacks);
        }
      case 14:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return new ProcessLifecycleOwner(instance);
        }
      case 15:
        {
          Lazy lazy = DoubleCheck.lazy(contextProvider);
          // The Lazy lets the dispatcher get its dependency on first use instead of during
          // construction.
          return new MetricDispatcher(lazy);
        }
      case 16:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          return GooglePlayServicesUtilLight.getApkVersion(instance);
        }
      case 17:
        {
          Context instance = (Context) ((InstanceFactory) contextProvider).instance;
          PackageManager packageManager = instance.getPackageManager();
          String packageName = instance.getPackageName();
          // Looks up this app's own package with no extra flags and pairs its versionName with its
          // versionCode.
          try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return new Version$ECBlocks(packageInfo.versionName, packageInfo.versionCode);
          } catch (PackageManager.NameNotFoundException e) {
            ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withCause(e))
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule",
                        "provideVersionNameAndCode", 92, "PrimesCoreMetricDaggerModule.java"))
                .log("Failed to get PackageInfo for: %s", packageName);
            // A missing package is logged as a warning and replaced by a null name and a code of
            // 0, so the binding still gets a value instead of an exception.
            return new Version$ECBlocks((String) null, 0);
          }
        }
      case 18:
        {
          // Each call builds a new trigger around the supplied Ticker, and no instance is shared
          // in this class.
          Ticker ticker = (Ticker) contextProvider.get();
          return new PerfettoTrigger(ticker);
        }
      case 19:
        {
          ImmutableSet set;
          // On API 30 and above the set holds the single MetricService from the provider; below 30
          // the set is empty and the provider is never called.
          if (Build.VERSION.SDK_INT >= 30) {
            MetricService service = (MetricService) contextProvider.get();
            set = new SingletonImmutableSet(service);
          } else {
            set = RegularImmutableSet.EMPTY;
          }
          return set;
        }
      default:
        // Ignores the provider and returns a new DisplayStats on every call.
        return new DisplayStats();
    }
  }
}
