/*
 * Produces one of twenty-one configuration or helper values from a single wrapped provider, and
 * the int given to the constructor fixes which branch get runs for the object's whole lifetime.
 * Most branches expect the provider to be an InstanceFactory and read its stored instance
 * directly, casting it to an Optional, Supplier or Context depending on the branch, so a provider
 * of another class makes those casts throw ClassCastException. Branches 11 and 13 call the
 * provider's get instead. Nothing is cached, so each get call builds or looks up its value again.
 */
package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.euicc.EuiccGoogleBaseApplication$$ExternalSyntheticLambda3;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitConfigurations;
import com.google.android.libraries.performance.primes.metrics.cui.CuiConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;
import googledata.experiments.mobile.primes_android.features.BatteryFeature;
import googledata.experiments.mobile.primes_android.features.MiscFeature;

import java.util.Random;
import java.util.Set;

/** Shared factory whose provided value is chosen by the case id. */
public final class ConfigurationsModule_ProvideCpuProfilingConfigurationsFactory implements Factory<Object> {
  /**
   * Fixed at construction. Values 0 to 19 pick a named case, and any other value, negatives
   * included, falls to the default branch.
   */
  private final int caseId;
  /**
   * Its meaning depends on the case: an Optional of configurations, a Supplier, a Context or a
   * plain provider.
   */
  private final Provider optionalConfigurationsProvider;

  public ConfigurationsModule_ProvideCpuProfilingConfigurationsFactory(Provider provider, int caseId) {
    this.caseId = caseId;
    this.optionalConfigurationsProvider = provider;
  }

  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
          // Unwraps the optional configurations through the shared helper, handing it a fresh
          // lambda whose int argument differs per metric type, then casts the result to the CPU
          // profiling type.
          CpuProfilingConfigurations provideCpuProfilingConfigurations = (CpuProfilingConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(14));
          // Calling getClass on a null result throws NullPointerException here, so a missing
          // configuration fails inside the factory rather than at the caller; the same check
          // follows each helper call below.
          provideCpuProfilingConfigurations.getClass();
          return provideCpuProfilingConfigurations;
        }
      case 1:
        {
          ApplicationExitConfigurations provideApplicationExitConfigurations = (ApplicationExitConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(6));
          provideApplicationExitConfigurations.getClass();
          return provideApplicationExitConfigurations;
        }
      case 2:
        {
          CrashConfigurations provideCrashConfigurations = (CrashConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(13));
          provideCrashConfigurations.getClass();
          return provideCrashConfigurations;
        }
      case 3:
        {
          CuiConfigurations provideCuiConfigurations = (CuiConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(5));
          provideCuiConfigurations.getClass();
          return provideCuiConfigurations;
        }
      case 4:
        {
          Optional input = (Optional) ((InstanceFactory) optionalConfigurationsProvider).instance;
          // When present, the Optional holds a provider, and its get result is wrapped with
          // fromNullable, so a provider returning null yields an absent Optional rather than a
          // present null.
          if (input.isPresent()) {
            return Optional.fromNullable((GlobalConfigurations) ((javax.inject.Provider) input.get()).get());
          } else {
            // An empty input Optional maps straight to the shared absent singleton.
            return Absent.INSTANCE;
          }
        }
      case 5:
        {
          JankConfigurations provideJankConfigurations = (JankConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(7));
          provideJankConfigurations.getClass();
          return provideJankConfigurations;
        }
      case 6:
        {
          StorageConfigurations provideStorageConfigurations = (StorageConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(8));
          provideStorageConfigurations.getClass();
          return provideStorageConfigurations;
        }
      case 7:
        // Uses the supplied threads configuration when present. The default is built on every
        // call, even when it goes unused, because Java evaluates the argument to or before or
        // runs.
        return (PrimesThreadsConfigurations) ((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance).or(PrimesThreadsConfigurations.newBuilder().build());
      case 8:
        {
          TimerConfigurations provideTimerConfigurations = (TimerConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(10));
          provideTimerConfigurations.getClass();
          return provideTimerConfigurations;
        }
      case 9:
        {
          TraceConfigurations provideTraceConfigurations = (TraceConfigurations) TypedWizardActivityContract$Companion.provideMetricConfigurations((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance, new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(12));
          provideTraceConfigurations.getClass();
          return provideTraceConfigurations;
        }
      case 10:
        {
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          // A new dispatcher is built from the stored Context on each call.
          return new MetricDispatcher(context);
        }
      case 11:
        {
          // The provider is resolved and cast first, so a provider of the wrong type throws before
          // the generator is made.
          DrawableUtils$OutlineCompatR outline = (DrawableUtils$OutlineCompatR) optionalConfigurationsProvider.get();
          // Seeded from milliseconds since boot, so generators created at different moments start
          // from different seeds.
          return new Random(SystemClock.elapsedRealtime());
        }
      case 12:
        // Returns the stored value when present, and otherwise a new instance built with a null
        // argument. As in case 7, the fallback is constructed on every call.
        return (DrawableUtils$OutlineCompatR) ((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance).or(new DrawableUtils$OutlineCompatR(null));
      case 13:
        {
          DrawableUtils$OutlineCompatR outline = (DrawableUtils$OutlineCompatR) optionalConfigurationsProvider.get();
          // Returns a new PrimesClockModule$1 per call, after resolving the provider as in case
          // 11.
          return new PrimesClockModule$1();
        }
      case 14:
        {
          // Here the stored instance is a Supplier, and the set it yields is null-checked before
          // it is returned.
          Set provideRecorders = (Set) ((Supplier) ((InstanceFactory) optionalConfigurationsProvider).instance).get();
          provideRecorders.getClass();
          return provideRecorders;
        }
      case 15:
        {
          // If the Optional is empty, the fallback lambda instance stands in as the provider;
          // either way, its get produces the memory configurations.
          MemoryConfigurations provideMemoryConfigurations = (MemoryConfigurations) ((javax.inject.Provider) ((Optional) ((InstanceFactory) optionalConfigurationsProvider).instance).or(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda3(15))).get();
          provideMemoryConfigurations.getClass();
          return provideMemoryConfigurations;
        }
      case 16:
        {
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          // Cases 16 to 19 and the default each read a feature-flag value for the stored Context,
          // using a different accessor on a feature singleton.
          return AppExitFeature.INSTANCE.get().appExitCollectionEnabled(context);
        }
      case 17:
        {
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          return AppExitFeature.INSTANCE.get().appExitReasonsToReport(context);
        }
      case 18:
        {
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          return MiscFeature.INSTANCE.get().attachActiveCui(context);
        }
      case 19:
        {
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          return MiscFeature.INSTANCE.get().attachInstallingPackageNameToAllMetrics(context);
        }
      default:
        {
          // Reached for 20 and any other unmatched id, and returns battery sampling parameters.
          Context context = (Context) ((InstanceFactory) optionalConfigurationsProvider).instance;
          return BatteryFeature.INSTANCE.get().batterySamplingParameters(context);
        }
    }
  }
}
