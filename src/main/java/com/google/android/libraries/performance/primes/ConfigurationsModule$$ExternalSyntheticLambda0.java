/*
 * Packs many small suppliers into one class. Each instance keeps one captured object and an index
 * fixed at construction, and get() switches on that index to run one body against the capture. The
 * type the capture must have depends on the index: a Context, a Provider, a builder, a handler and
 * so on. Pairing an object with the wrong index fails with ClassCastException, but only when get()
 * runs. Index 13 assembles a PhenotypeContext and creates further instances with indexes 14, 15,
 * 17 and 18 as its dependency suppliers, whose bodies run whenever those suppliers are called.
 */
package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.content.pm.PackageManager;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.euicc.pixel.cbrs.CbrsPrefs$$ExternalSyntheticLambda0;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5;
import com.google.android.gms.clearcut.internal.batcher.LogEventParcelableBatcher;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.phenotype.Features;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.core.MetricStamper;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingServiceScheduler_Factory;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryUsageCapture;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks$RecordFirstOnPreDrawListener$$ExternalSyntheticLambda0;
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
import com.google.android.material.shape.EdgeTreatment;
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
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/** Shared supplier; the switching field selects which body {@link #get()} runs. */
public final class ConfigurationsModule$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * Set once in the constructor, so a given instance always runs the same case.
     */
    private final int switching_field;
    /**
     * The only captured value. Every case casts it to the type that case expects.
     */
    public final Object ConfigurationsModule$$ExternalSyntheticLambda0$ar$f$0;

    public ConfigurationsModule$$ExternalSyntheticLambda0(Object capture, int switchingField) {
        this.switching_field = switchingField;
        this.ConfigurationsModule$$ExternalSyntheticLambda0$ar$f$0 = capture;
    }

    @Override
    public final Object get() {
        Object capture = this.ConfigurationsModule$$ExternalSyntheticLambda0$ar$f$0;
        // Values outside 0 to 19, including negative ones, fall to the default case, which expects
        // a StorageInfoHandler.
        switch (switching_field) {
            case 0:
                // Opens the app-private preferences file named "primes".
                return ((Context) capture).getSharedPreferences("primes", Context.MODE_PRIVATE);
            case 1:
                {
                    LogEventParcelableBatcher batcher = ClearcutLoggerApiImpl.batcher;
                    return capture;
                }
            case 2:
                // Indexes 2 and 11 run the same body and return the Provider's current value on
                // each call.
                return ((Provider) capture).get();
            case 3:
                // Parses the exposable string as a double, truncates toward zero and boxes the
                // result as a Long. For example, "12.7" gives 12 and "-3.9" gives -3. Text that is
                // not a number throws NumberFormatException.
                return Double.valueOf((String) ((NonSensitiveApproximateIntegralNumber) capture).exposableString.get())
                        .longValue();
            case 4:
                // The Boolean cast makes a non-Boolean value fail here rather than later at the
                // caller.
                return (Boolean) ((Provider) capture).get();
            case 5:
                // Acts as a constant supplier that returns the capture itself.
                return capture;
            case 6:
                {
                    Context context = (Context) capture;
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    try {
                        // fromNullable turns a null installer name into an absent Optional. A
                        // missing package also yields absent, so callers receive an Optional on
                        // every path.
                        return Optional.fromNullable(packageManager.getInstallSourceInfo(packageName)
                                .getInstallingPackageName());
                    } catch (PackageManager.NameNotFoundException e) {
                        return Absent.INSTANCE;
                    }
                }
            case 7:
                // Builds a new immutable list from the Lazy's contents, sorted in descending order
                // of the key produced by CbrsPrefs$$ExternalSyntheticLambda0(12). The source
                // iterable is not reordered.
                return ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new CbrsPrefs$$ExternalSyntheticLambda0(12),
                        Comparator$_CC.reverseOrder()),
                        (Iterable) ((Lazy) capture).get());
            case 8:
                // Divides the data partition's total bytes by 1024 using integer division. For
                // example, 64,000,000,000 bytes gives 62,500,000, and any remainder below 1024 is
                // dropped.
                return ((MetricStamper) capture).dataPartitionSize$ar$class_merging
                        .getDataPartition().getTotalSpace() / 1024L;
            case 9:
                return ((CpuProfilingServiceScheduler_Factory) capture).get();
            case 10:
                return ProcessStats.getRunningAppProcesses(((MemoryUsageCapture) capture).appContext,
                        "getMemoryUsageMetric");
            case 11:
                return ((Provider) capture).get();
            case 12:
                // Reads the flag each time get() runs, so the result follows the flag's value at
                // call time.
                return MetricTransmitterFeature.INSTANCE.get()
                        .usePackedHistogramEncodingInClearcut((Context) capture);
            case 13:
                {
                    AtomicReference applicationContext = PhenotypeContext.applicationContext;
                    // The fresh builder serves as a holder for six slots. They are later read back
                    // in a fixed order and passed to the PhenotypeContext constructor.
                    DurationStats$Builder builder = new DurationStats$Builder();
                    // The capture goes into the first slot as the context. Later steps and the
                    // index 18 supplier read it back from there.
                    builder.DurationStats$Builder$ar$avgMs = capture;
                    Object builderContext = builder.DurationStats$Builder$ar$avgMs;
                    // getClass() acts as a null check, so a null capture throws
                    // NullPointerException before any other slot is filled.
                    builderContext.getClass();
                    // Each block below fills its slot only while that slot is still null. Any
                    // value already present is kept, and an empty executor slot gets
                    // PhenotypeContext.EXECUTOR.
                    if (builder.DurationStats$Builder$ar$maxMs == null) {
                        builder.DurationStats$Builder$ar$maxMs = PhenotypeContext.EXECUTOR;
                    }
                    if (builder.DurationStats$Builder$ar$firstQuartileMs == null) {
                        // Index 14 builds the client from the context, wrapped with
                        // EdgeTreatment.memoize.
                        builder.DurationStats$Builder$ar$firstQuartileMs = EdgeTreatment.memoize(
                                new ConfigurationsModule$$ExternalSyntheticLambda0(builderContext, 14));
                    }
                    if (builder.DurationStats$Builder$ar$minMs == null) {
                        // Index 17 captures the builder itself and reads the executor slot only
                        // when called, so it sees the executor that was set above.
                        builder.DurationStats$Builder$ar$minMs = new ConfigurationsModule$$ExternalSyntheticLambda0(builder,
                                17);
                    }
                    if (builder.DurationStats$Builder$ar$thirdQuartileMs == null) {
                        // The backend list holds an AndroidFileBackend built over a NetworkCache
                        // for the context, followed by a JavaFileBackend. The memoized index 15
                        // supplier captures this list.
                        Context backendContext = (Context) builder.DurationStats$Builder$ar$avgMs;
                        ArrayList backendList = new ArrayList<>();
                        Backend[] backends = new Backend[2];
                        NetworkCache cache = new NetworkCache(backendContext, (byte[]) null);
                        backends[0] = new AndroidFileBackend(cache);
                        backends[1] = new JavaFileBackend();
                        Collections.addAll(backendList, backends);
                        builder.DurationStats$Builder$ar$thirdQuartileMs = EdgeTreatment.memoize(
                                new ConfigurationsModule$$ExternalSyntheticLambda0(backendList, 15));
                    }
                    if (builder.DurationStats$Builder$ar$medianMs == null) {
                        // Index 18 also captures the builder and reads the context slot only when
                        // it is called.
                        builder.DurationStats$Builder$ar$medianMs = new ConfigurationsModule$$ExternalSyntheticLambda0(builder,
                                18);
                    }
                    Object contextValue = builder.DurationStats$Builder$ar$avgMs;
                    Object executor = builder.DurationStats$Builder$ar$maxMs;
                    Object phenotypeClientSupplier = builder.DurationStats$Builder$ar$firstQuartileMs;
                    Object processReaperSupplier = builder.DurationStats$Builder$ar$minMs;
                    Object backendsSupplier = builder.DurationStats$Builder$ar$thirdQuartileMs;
                    Object gmsPackageInfoSupplier = builder.DurationStats$Builder$ar$medianMs;
                    Context context = (Context) contextValue;
                    // The casts require every slot after the first to hold a Supplier and the
                    // first to hold a Context, or construction fails with ClassCastException.
                    return new PhenotypeContext(context, (Supplier) executor, (Supplier) phenotypeClientSupplier,
                            (Supplier) processReaperSupplier, (Supplier) backendsSupplier,
                            (Supplier) gmsPackageInfoSupplier);
                }
            case 14:
                {
                    AtomicReference applicationContext = PhenotypeContext.applicationContext;
                    // Each call creates a new PhenotypeClient and a new NetworkCache wrapping it.
                    PhenotypeClient client = new PhenotypeClient((Context) capture);
                    return new NetworkCache((Object) client, (byte[]) null);
                }
            case 15:
                {
                    AtomicReference applicationContext = PhenotypeContext.applicationContext;
                    // Wraps the captured backend list, which must be a List or the cast fails.
                    return new AggregatedOnDeviceBarcodeDetectionLogEvent((List) capture);
                }
            case 16:
                {
                    AtomicReference applicationContext = PhenotypeContext.applicationContext;
                    // The captured supplier must return a Present. An absent Optional makes this
                    // cast throw ClassCastException.
                    return (ProcessReaper) ((Present) ((Supplier) capture).get()).reference;
                }
            case 17:
                {
                    Object executor = ((DurationStats$Builder) capture).DurationStats$Builder$ar$maxMs;
                    // Reads the executor slot at call time and always returns a present Optional
                    // holding a new reaper.
                    return Optional.of(new PhenotypeProcessReaper((Supplier) executor));
                }
            case 18:
                {
                    Object context = ((DurationStats$Builder) capture).DurationStats$Builder$ar$avgMs;
                    AtomicReference applicationContext = PhenotypeContext.applicationContext;
                    try {
                        // Looks up application info for the fixed package with flags 0. If that
                        // package is not installed, the result is absent instead of an exception.
                        return Optional.of(((Context) context).getPackageManager()
                                .getApplicationInfo("com.google.android.gms", 0));
                    } catch (PackageManager.NameNotFoundException e) {
                        return Absent.INSTANCE;
                    }
                }
            case 19:
                {
                    int noOp = PhenotypeFlag.PhenotypeFlag$ar$NoOp;
                    // Delegates to the caching reader with the captured context.
                    return HermeticFileOverridesReader$CachingReader.readFromFileAndCacheIfEligible((Context) capture);
                }
            default:
                {
                    StorageInfoHandler handler = (StorageInfoHandler) capture;
                    // Both providers are called on every get(). getClass() on each result throws
                    // NullPointerException if a provider returned null.
                    MoreExecutors$ScheduledListeningDecorator decorator = (MoreExecutors$ScheduledListeningDecorator) handler.executorProvider.get();
                    decorator.getClass();
                    NetworkCache cache = (NetworkCache) handler.clientProvider.get();
                    cache.getClass();
                    // Describes a read call that requires the GET_STORAGE_INFO_API feature and
                    // does not try to auto-resolve that feature when it is missing.
                    TaskApiCall$Builder callBuilder = new TaskApiCall$Builder();
                    callBuilder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(11);
                    callBuilder.features = new Feature[]{Features.GET_STORAGE_INFO_API};
                    callBuilder.setAutoResolveMissingFeatures$ar$ds(false);
                    TaskApiCall call = callBuilder.build();
                    // Turns the read's task into a ListenableFuture. A PhenotypeRuntimeException
                    // failure is handled by
                    // ProcessImportanceCapture$$ExternalSyntheticLambda1(11). The outcome is then
                    // transformed by a function that captures the handler. Both steps run on the
                    // decorator executor.
                    ListenableFuture future = AbstractTransformFuture.create(AbstractCatchingFuture.create(GwtFluentFutureCatchingSpecialization.from$ar$class_merging(NetworkCache.toListenableFuture(((GoogleApi) cache.NetworkCache$ar$cacheProvider$ar$class_merging)
                            .doRead(call))), PhenotypeRuntimeException.class,
                            new ProcessImportanceCapture$$ExternalSyntheticLambda1(11), decorator),
                            new ClearcutLoggerApiImpl$$ExternalSyntheticLambda5(capture, 10), decorator);
                    // The listener receives the future itself and runs on the same executor after
                    // completion. The future is returned at once, before it completes.
                    future.addListener(new StartupMeasure$StartupCallbacks$RecordFirstOnPreDrawListener$$ExternalSyntheticLambda0(future,
                            13), decorator);
                    return future;
                }
        }
    }
}
