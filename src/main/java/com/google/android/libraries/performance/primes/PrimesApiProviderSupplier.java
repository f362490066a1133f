/*
 * Implements many small lazy lookups behind one Supplier type: each instance pairs a captured
 * argument with a selector number, and get() branches on that number to read a provider, query the
 * package manager, build a Phenotype context, or start asynchronous work. Nothing runs at
 * construction; all work, and any cast failure, happens on each get() call. Branch 12 builds
 * further instances of this class (selectors 13, 14, 16 and 17) and wires them into a
 * PhenotypeContext, so those branches run later, when that context asks its suppliers.
 */
package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.content.pm.PackageManager;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl$$ExternalSyntheticLambda4;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$$ExternalSyntheticLambda2;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.metrics.core.MetricStamper;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingServiceScheduler_Factory;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryUsageCapture;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.HermeticFileOverridesReader$CachingReader;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;
import com.google.android.libraries.phenotype.client.stable.PhenotypeProcessReaper;
import com.google.android.libraries.phenotype.client.stable.ProcessReaper;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.JavaFileBackend;
import com.google.android.libraries.storage.file.spi.Backend;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Present;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.GwtFluentFutureCatchingSpecialization;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import com.google.mlkit.logging.schema.DurationStats$Builder;

import dagger.Lazy;

import googledata.experiments.mobile.primes_android.features.MetricTransmitterFeature;

import j$.util.Comparator$_CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/** Supplier whose behaviour is chosen by {@code switching_field}, acting on the captured argument. */
public final class PrimesApiProviderSupplier implements Supplier {
   /**
    * Selects the branch of get(); it is not checked, so any value outside 0 to 19 falls through to
    * the scheduling default branch.
    */
   private final int switching_field;
   /**
    * Its required type depends on switching_field, and a mismatch only surfaces as a
    * ClassCastException when get() runs.
    */
   public final Object capturedArg;
 
   public PrimesApiProviderSupplier(Object obj, int i) {
      this.switching_field = i;
      this.capturedArg = obj;
    }
 
   @Override
   public final Object get() {
      switch (this.switching_field) {
      case 0:
         // Returns the provider's value on every call, with no caching here; branch 10 behaves the
         // same way.
         return ((Provider) this.capturedArg).get();
      case 1:
         return ((Context) this.capturedArg).getSharedPreferences("primes", 0);
      case 2:
         // Parses the exposed text as a double and truncates it toward zero, so "12.7" gives 12;
         // text that is not numeric throws NumberFormatException.
         return Long.valueOf(Double.valueOf((String) ((NonSensitiveApproximateIntegralNumber) this.capturedArg).exposableString.get()).longValue());
      case 3:
         // The cast fails at call time if the provider yields anything other than a Boolean.
         return (Boolean) ((Provider) this.capturedArg).get();
      case 4:
         return this.capturedArg;
      case 5:
         Context context = (Context) this.capturedArg;
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         try {
            // fromNullable turns a missing installer name into Absent rather than null, and an
            // unknown package name also gives Absent.
            return Optional.fromNullable(packageManager.getInstallSourceInfo(packageName).getInstallingPackageName());
         } catch (PackageManager.NameNotFoundException e) {
            return Absent.INSTANCE;
         }
      case 6:
         // Produces an immutable copy of the lazily obtained collection, sorted by the key the
         // lambda extracts, in reverse (descending) order.
         return ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new TraceFilter$$ExternalSyntheticLambda2(4), Comparator$_CC.reverseOrder()), (Iterable) ((Lazy) this.capturedArg).get());
      case 7:
         // Integer division by 1024 drops any remainder, so a total of 2047 gives 1.
         return ((MetricStamper) this.capturedArg).dataPartitionSize$ar$class_merging.getDataPartition().getTotalSpace() / 1024;
      case 8:
         return ((CpuProfilingServiceScheduler_Factory) this.capturedArg).get();
      case 9:
         return ProcessStats.getRunningAppProcesses(((MemoryUsageCapture) this.capturedArg).appContext, "getMemoryUsageMetric");
      case 10:
         return ((Provider) this.capturedArg).get();
      case 11:
         return MetricTransmitterFeature.INSTANCE.get().usePackedHistogramEncodingInClearcut((Context) this.capturedArg);
      case 12:
         AtomicReference atomicReference = PhenotypeContext.applicationContext;
         DurationStats$Builder builder = new DurationStats$Builder();
         builder.DurationStats$Builder$ar$avgMs = this.capturedArg;
         Object obj = builder.DurationStats$Builder$ar$avgMs;
         // Fails fast with a NullPointerException if the captured context is null, before any
         // defaults are filled in.
         obj.getClass();
         // Each default is applied only when that builder slot is still null, so a value set
         // earlier is kept.
         if (builder.DurationStats$Builder$ar$maxMs == null) {
            builder.DurationStats$Builder$ar$maxMs = PhenotypeContext.EXECUTOR;
         }
         if (builder.DurationStats$Builder$ar$firstQuartileMs == null) {
            // Memoizing means the client-backed cache of branch 13 is built at most once, on first
            // use.
            builder.DurationStats$Builder$ar$firstQuartileMs = WizardActionDependency$Companion.memoize(new PrimesApiProviderSupplier(obj, 13));
         }
         if (builder.DurationStats$Builder$ar$minMs == null) {
            // Branch 16 holds the builder itself and reads its executor slot only when called, so
            // the slot just filled above is what it sees.
            builder.DurationStats$Builder$ar$minMs = new PrimesApiProviderSupplier(builder, 16);
         }
         if (builder.DurationStats$Builder$ar$thirdQuartileMs == null) {
            Object obj3 = builder.DurationStats$Builder$ar$avgMs;
            ArrayList arrayList = new ArrayList();
            Backend[] backendArr = new Backend[2];
            // The Android file backend comes first in the list, ahead of the plain Java one.
            backendArr[0] = new AndroidFileBackend(new ProcessLevelExperimentIdDecoratorRegistry((Context) obj3, (char[]) null));
            backendArr[1] = new JavaFileBackend();
            Collections.addAll(arrayList, backendArr);
            builder.DurationStats$Builder$ar$thirdQuartileMs = WizardActionDependency$Companion.memoize(new PrimesApiProviderSupplier(arrayList, 14));
         }
         if (builder.DurationStats$Builder$ar$medianMs == null) {
            // Like branch 16, branch 17 reads the context from the builder lazily, only when it is
            // called.
            builder.DurationStats$Builder$ar$medianMs = new PrimesApiProviderSupplier(builder, 17);
         }
         Object obj4 = builder.DurationStats$Builder$ar$avgMs;
         Supplier supplier = (Supplier) builder.DurationStats$Builder$ar$maxMs;
         Supplier supplier2 = (Supplier) builder.DurationStats$Builder$ar$firstQuartileMs;
         Supplier supplier3 = (Supplier) builder.DurationStats$Builder$ar$minMs;
         Supplier supplier4 = (Supplier) builder.DurationStats$Builder$ar$thirdQuartileMs;
         Supplier supplier5 = (Supplier) builder.DurationStats$Builder$ar$medianMs;
         Context context2 = (Context) obj4;
         // All five suppliers are either already set or filled in above, so none is null when
         // passed here.
         return new PhenotypeContext(context2, supplier, supplier2, supplier3, supplier4, supplier5);
      case 13:
         AtomicReference atomicReference3 = PhenotypeContext.applicationContext;
         PhenotypeClient phenotypeClient = new PhenotypeClient((Context) this.capturedArg);
         // Each call creates a new client; the memoize wrapper from branch 12 keeps this to a
         // single instance.
         return new NetworkCache((Object) phenotypeClient, (byte[]) null);
      case 14:
         AtomicReference atomicReference4 = PhenotypeContext.applicationContext;
         return new AggregatedOnDeviceBarcodeDetectionLogEvent((List) this.capturedArg);
      case 15:
         AtomicReference atomicReference5 = PhenotypeContext.applicationContext;
         // The supplier must yield a Present; an Absent result fails the cast, so callers must
         // ensure a reaper exists.
         return (ProcessReaper) ((Present) ((Supplier) this.capturedArg).get()).reference;
      case 16:
         // The reaper receives the executor supplier stored in the builder's slot at the time of
         // this call.
         return Optional.of(new PhenotypeProcessReaper((Supplier) ((DurationStats$Builder) this.capturedArg).DurationStats$Builder$ar$maxMs));
      case 17:
         Context context3 = (Context) ((DurationStats$Builder) this.capturedArg).DurationStats$Builder$ar$avgMs;
         AtomicReference atomicReference2 = PhenotypeContext.applicationContext;
         try {
            // Looks up the named package's application info with flags 0; if the package is not
            // installed the result is Absent rather than an exception.
            return Optional.of(context3.getPackageManager().getApplicationInfo("com.google.android.gms", 0));
         } catch (PackageManager.NameNotFoundException unused) {
            return Absent.INSTANCE;
         }
      case 18:
         int i = PhenotypeFlag.PhenotypeFlag$ar$NoOp;
         // Reads hermetic flag overrides for the given context through the caching reader.
         return HermeticFileOverridesReader$CachingReader.readFromFileAndCacheIfEligible((Context) this.capturedArg);
      case 19:
         Object handlerArg = this.capturedArg;
         StorageInfoHandler storageInfoHandler = (StorageInfoHandler) handlerArg;
         // Both the executor and the client come from providers at call time, and each is
         // null-checked before the future chain is built.
         MoreExecutors$ScheduledListeningDecorator listeningExecutor = (MoreExecutors$ScheduledListeningDecorator) storageInfoHandler.executorProvider.get();
         listeningExecutor.getClass();
         NetworkCache clientCache = (NetworkCache) storageInfoHandler.clientProvider.get();
         clientCache.getClass();
         // Runs the storage-info request, recovers from a PhenotypeRuntimeException through the
         // catching lambda, then transforms the result with a callback holding this handler; every
         // stage runs on the same executor.
         ListenableFuture future = AbstractTransformFuture.create(AbstractCatchingFuture.create(GwtFluentFutureCatchingSpecialization.from$ar$class_merging(NetworkCache.toListenableFuture(((PhenotypeClient) clientCache.NetworkCache$ar$cacheProvider$ar$class_merging).getStorageInfo())), PhenotypeRuntimeException.class, new ProcessImportanceCapture$$ExternalSyntheticLambda1(11), listeningExecutor), new ClearcutLoggerApiImpl$$ExternalSyntheticLambda4(handlerArg, 10), listeningExecutor);
         // The listener is attached to the final future, so it fires after the transform finishes,
         // whether it succeeds or fails.
         future.addListener(new StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$$ExternalSyntheticLambda1(future, 14), listeningExecutor);
         return future;
      default:
         MoreExecutors$ScheduledListeningDecorator scheduledExecutorService = (MoreExecutors$ScheduledListeningDecorator) ((Supplier) this.capturedArg).get();
         scheduledExecutorService.getClass();
         // Schedules the task 10000 ms (10 seconds) from now on the supplied executor and returns
         // the scheduled future, which lets the caller cancel it.
         return scheduledExecutorService.schedule(new MetricDispatcher$$ExternalSyntheticLambda1(3), 10000, TimeUnit.MILLISECONDS);
      }
    }
}
