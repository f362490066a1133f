/*
 * Returns, on each get() call, one of six kinds of object chosen by caseId, drawing its
 * dependencies from four Provider fields whose names fit only case 0. The six constructors store
 * the same five values and differ only in parameter order, with a trailing unused array type
 * picking the overload, so callers must pass providers in the order of the overload they call.
 * Each case casts its providers or their results to specific types, so a provider of the wrong
 * kind for the chosen case fails with ClassCastException when get() runs.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.libraries.performance.primes.DaggerProdInternalComponent$PresentGuavaOptionalProviderProvider;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.VersionPullDataSource;
import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.cui.FlightRecorderCuiListener;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.sampling.ApproximateHistogram;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy$Factory;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FlightRecorderImpl_Factory implements Factory {
  /**
   * Picks the branch of get(); values 0 to 4 hit a case, and any other value falls through to the
   * SamplingStrategy$Factory construction after the switch.
   */
  private final int caseId;
  private final Provider deferrableExecutorProvider;
  private final Provider pullDataSourcesProvider;
  private final Provider flightRecordWriterProvider;
  private final Provider clockProvider;

  /**
   * Base overload with no tag array; each argument goes to the field of the same name, and caseId
   * comes last.
   */
  public FlightRecorderImpl_Factory(
      Provider deferrableExecutorProvider,
      Provider pullDataSourcesProvider,
      Provider flightRecordWriterProvider,
      Provider clockProvider, int caseId) {
    this.caseId = caseId;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The char[], int[], short[] and boolean[] overloads below follow the same pattern: only their
   * parameter order differs, and the tag array value is never read.
   */
  public FlightRecorderImpl_Factory(
      Provider clockProvider,
      Provider flightRecordWriterProvider,
      Provider pullDataSourcesProvider,
      Provider deferrableExecutorProvider, int caseId, byte[] unused) {
    this.caseId = caseId;
    this.clockProvider = clockProvider;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
  }

  public FlightRecorderImpl_Factory(
      Provider clockProvider,
      Provider pullDataSourcesProvider,
      Provider flightRecordWriterProvider,
      Provider deferrableExecutorProvider, int caseId, char[] unused) {
    this.caseId = caseId;
    this.clockProvider = clockProvider;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
  }

  public FlightRecorderImpl_Factory(
      Provider pullDataSourcesProvider,
      Provider flightRecordWriterProvider,
      Provider clockProvider,
      Provider deferrableExecutorProvider, int caseId, int[] unused) {
    this.caseId = caseId;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.clockProvider = clockProvider;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
  }

  public FlightRecorderImpl_Factory(
      Provider deferrableExecutorProvider,
      Provider flightRecordWriterProvider,
      Provider pullDataSourcesProvider,
      Provider clockProvider, int caseId, short[] unused) {
    this.caseId = caseId;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
    this.clockProvider = clockProvider;
  }

  public FlightRecorderImpl_Factory(
      Provider flightRecordWriterProvider,
      Provider deferrableExecutorProvider,
      Provider clockProvider,
      Provider pullDataSourcesProvider, int caseId, boolean[] unused) {
    this.caseId = caseId;
    this.flightRecordWriterProvider = flightRecordWriterProvider;
    this.deferrableExecutorProvider = deferrableExecutorProvider;
    this.clockProvider = clockProvider;
    this.pullDataSourcesProvider = pullDataSourcesProvider;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0: {
        Executor executor = (Executor) this.deferrableExecutorProvider.get();
        // Case 0 needs the set provider to be a SetFactory and the writer provider to be a
        // FlightRecordWriterImpl_Factory, because it calls their typed get() directly.
        Set pullDataSources = ((SetFactory) this.pullDataSourcesProvider).get();
        PersistentRateLimiting rateLimiting =
            ((FlightRecordWriterImpl_Factory) this.flightRecordWriterProvider).get();
        DrawableUtils$OutlineCompatR clock = (DrawableUtils$OutlineCompatR) this.clockProvider.get();
        return new FlightRecorderImpl(executor, pullDataSources, rateLimiting);
      }
      case 1: {
        // Case 1 uses clockProvider's executor only when deferred tasks are enabled and the
        // optional is absent; enabled with the optional present, or deferred tasks disabled,
        // yields flightRecordWriterProvider's executor.
        boolean enableDeferredTasks =
            ((PrimesThreadsConfigurations) this.pullDataSourcesProvider.get()).enableDeferredTasks;
        // Reads the InstanceFactory's stored instance directly rather than calling get(), so this
        // provider must be an InstanceFactory.
        Optional optional = (Optional) ((InstanceFactory) this.deferrableExecutorProvider).instance;
        Executor executor = enableDeferredTasks && !optional.isPresent()
            ? (Executor) this.clockProvider.get()
            : (Executor) this.flightRecordWriterProvider.get();
        // Provided executor must not be null.
        executor.getClass();
        return executor;
      }
      case 2: {
        Context context = (Context) ((InstanceFactory) this.clockProvider).instance;
        // The three providers are passed unresolved, so the data source decides when their values
        // are fetched.
        return new VersionPullDataSource(
            this.pullDataSourcesProvider,
            this.flightRecordWriterProvider,
            this.deferrableExecutorProvider);
      }
      case 3:
        // The first two dependencies are resolved now, while the last two stay providers for later
        // lookup.
        return new ForegroundTracker(
            (SavedStateHandle) this.deferrableExecutorProvider.get(),
            (ProcessLifecycleOwner) this.flightRecordWriterProvider.get(),
            this.pullDataSourcesProvider,
            this.clockProvider
            );
      case 4: {
        ((DaggerProdInternalComponent$PresentGuavaOptionalProviderProvider) this.pullDataSourcesProvider)
            .getPresentOptional();
        MoreExecutors$ScheduledListeningDecorator decorator =
            (MoreExecutors$ScheduledListeningDecorator) this.flightRecordWriterProvider.get();
        DrawableUtils$OutlineCompatR outline = (DrawableUtils$OutlineCompatR) this.clockProvider.get();
        return new FlightRecorderCuiListener(
          this.deferrableExecutorProvider);
      }
    } 
    // Default path: the flightRecordWriterProvider slot must be an InstanceFactory holding an
    // Optional of Random; because Java evaluates arguments first, deferrableExecutorProvider.get()
    // runs even when the optional is present.
    Optional optional = (Optional)((InstanceFactory)this.flightRecordWriterProvider).instance;
    return new SamplingStrategy$Factory(
        (Random)optional.or((Random) this.deferrableExecutorProvider.get()), 
        (ApproximateHistogram)this.clockProvider.get(),
        (DisplayStats) this.pullDataSourcesProvider.get());
  }
}
