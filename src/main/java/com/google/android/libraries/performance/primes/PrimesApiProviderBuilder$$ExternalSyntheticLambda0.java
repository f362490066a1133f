/*
 * Supplies many unrelated values through one Supplier type. Each instance holds one captured
 * object and an int selector, and get() casts the object to the type that the selector's case
 * expects, then computes that case's result. The instance caches nothing, so each get() call does
 * the work again; only case 5 keeps a result, in a static field of DisplayStats. If the object
 * does not match the selector, the first get() throws ClassCastException, not the constructor.
 * Selectors outside 0 to 15 all reach the default case.
 */
package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.media.MediaDescriptionCompat$Api21Impl;

import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.reflect.TelMan;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity$$ExternalSyntheticLambda0;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda9;
import com.google.android.gms.phenotype.Features;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.phenotype.PhenotypeClient$$ExternalSyntheticLambda26;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingServiceScheduler_Factory;
import com.google.android.libraries.performance.primes.metrics.core.MetricStamper;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.transmitter.impl.EventSanitizer$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.HermeticFileOverridesReader$CachingReader;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore$$ExternalSyntheticLambda5;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler$$ExternalSyntheticLambda9;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Pair;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.GwtFluentFutureCatchingSpecialization;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.firebase.iid.GmsRpc;
import com.google.firebase.messaging.TopicsStore;
import com.google.android.libraries.storage.file.SynchronousFileStorage;

import dagger.Lazy;

import googledata.experiments.mobile.primes_android.features.MetricTransmitterFeature;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final /* synthetic */ class PrimesApiProviderBuilder$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * The single captured input. Its real type depends on switching_field: a Context for selectors
     * 1, 5, 7, 8, 11 and 12, a Provider for 0 and 6, a Lazy for 2.
     */
    public final /* synthetic */ Object PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0;
    /**
     * Picks the branch of get(). It is fixed at construction, so one instance always yields the
     * same kind of value.
     */
    private final /* synthetic */ int switching_field;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (switching_field) {
            case 0:
                // Defers entirely to the Provider; selectors 0 and 6 behave the same.
                return ((Provider) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).get();
            case 1:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file named primes is private
                // to the app.
                return ((Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).getSharedPreferences("primes", 0);
            case 2:
                // Copies the Lazy's iterable into an ImmutableList sorted by the given comparator;
                // sortedCopyOf throws NullPointerException on a null element.
                return ImmutableList.sortedCopyOf(SelectProfileTransferActivity$$ExternalSyntheticLambda0.INSTANCE$ar$class_merging$fad1765f_0, (Iterable) ((Lazy) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).get());
            case 3:
                // Uses integer division, so 10240 yields 10 and 1023 yields 0; the long result is
                // boxed.
                return ((MetricStamper) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).dataPartitionSize$ar$class_merging.getDataPartition().getTotalSpace() / 1024;
            case 4:
                return ((CpuProfilingServiceScheduler_Factory) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).get();
            case 5:
                Context context = (Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0;
                // A value of 0 means the static cache has not been computed yet. The first read is
                // outside the lock, so calls after the cache is filled skip synchronization.
                long maxFrameRenderTimeNs = DisplayStats.maxFrameRenderTimeNs;
                if (maxFrameRenderTimeNs == 0) {
                    synchronized (DisplayStats.class) {
                        long currentMaxFrameRenderTimeNs = DisplayStats.maxFrameRenderTimeNs;
                        // Reads again under the lock, so a thread that lost the race reuses the
                        // value another thread stored instead of computing it twice.
                        if (currentMaxFrameRenderTimeNs == 0) {
                            // Refresh rates below 1 fps are treated as the 60 fps default.
                            float floatValue = ((Float) DisplayStats.getRefreshRate(context).or(Float.valueOf(60.0f))).floatValue();
                            // Rounds the frame period up to whole nanoseconds. At 90 fps, 1e9/90 =
                            // 11111111.1 becomes 11111112; a rate of 0.5 is replaced by 60, giving
                            // 16666667.
                            maxFrameRenderTimeNs = DisplayStats.maxFrameRenderTimeNs = (long) Math.ceil(1.0E9d / ((double) (floatValue < 1.0f ? 60.0f : floatValue)));
                        } else {
                            maxFrameRenderTimeNs = currentMaxFrameRenderTimeNs;
                        }
                    }
                }
                // Boxed to Long on return, whether it came from the cache or was just computed.
                return maxFrameRenderTimeNs;
            case 6:
                return ((Provider) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).get();
            case 7:
                // Passes the captured Context to the current MetricTransmitterFeature flag value
                // and returns that result.
                return MetricTransmitterFeature.INSTANCE.get().usePackedHistogramEncodingInClearcut((Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0);
            case 8:
                // Each call wraps a Phenotype instance for the captured Context in a new
                // EuiccActionLog.
                return new EuiccActionLog(Phenotype.getInstance((Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0));
            case 9:
                return new SynchronousFileStorage((List) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0);
            case 10:
                PhenotypeContext phenotypeContext = (PhenotypeContext) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0;
                // The result is discarded; the same getter is called again just below to obtain
                // the reaper.
                phenotypeContext.getProcessReaper$ar$class_merging();
                EuiccActionLog phenotypeClient = phenotypeContext.getPhenotypeClient$ar$class_merging$ar$class_merging$ar$class_merging();
                TelMan processReaper = phenotypeContext.getProcessReaper$ar$class_merging();
                GoogleApi googleApi = (GoogleApi) phenotypeClient.EuiccActionLog$ar$euiccActions;
                // Binds the reaper as the listener on the API's looper, tagged with the
                // PhenotypeClientImpl simple name.
                ListenerHolder listenerHolder = MediaDescriptionCompat$Api21Impl.createListenerHolder(processReaper, googleApi.looper, PhenotypeClientImpl.class.getSimpleName());
                String myProcessName = ProcessUtils.getMyProcessName();
                // Falls back to a fixed marker name, so the register callback always receives a
                // non-null process name.
                if (myProcessName == null) {
                    myProcessName = "__PH_INTERNAL__NO_PROCESS__";
                }
                RegistrationMethods$Builder registrationBuilder = RegistrationMethods.builder();
                registrationBuilder.holder = listenerHolder;
                registrationBuilder.register = new PhenotypeClient$$ExternalSyntheticLambda26(myProcessName, listenerHolder, 1);
                registrationBuilder.unregister = InternalEsimTransferClient$$ExternalSyntheticLambda9.INSTANCE$ar$class_merging$66c146a4_0;
                registrationBuilder.features = new Feature[]{Features.REGISTER_FLAG_UPDATE_LISTENER_API};
                // Automatic resolution of missing features is turned off here, while the default
                // case turns it on.
                registrationBuilder.shouldAutoResolveMissingFeatures = false;
                // Returns a future that completes when the listener registration goes through on
                // the GoogleApi.
                return FastCollectionBasisVerifierDecider.toListenableFuture(googleApi.doRegisterEventListener$ar$class_merging$ar$class_merging(registrationBuilder.build$ar$class_merging$8fd660b1_0$ar$class_merging()));
            case 11:
                Context applicationContext = PhenotypeContext.applicationContext.get();
                try {
                    // Looks up the Google Play services package with flags 0. A
                    // NameNotFoundException, meaning the package is not installed, turns into
                    // Absent, so callers never see the exception.
                    return Optional.of(((Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).getPackageManager().getApplicationInfo("com.google.android.gms", 0));
                } catch (PackageManager.NameNotFoundException e) {
                    return Absent.INSTANCE;
                }
            case 12:
                int noOp = PhenotypeFlag.PhenotypeFlag$ar$NoOp;
                return HermeticFileOverridesReader$CachingReader.readFromFileAndCacheIfEligible((Context) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0);
            case 13:
                DefaultExperimentTokenDecorator.get$ar$ds$8302eb76_0();
                // The key is the pair of log source name and upload account name, so the same
                // source sent under two accounts uses two separate entries.
                Set accountScopedKeys = (Set) ExperimentTokenDecoratorImpl.accountScopedLogSourceKeyMap.get(Pair.of(((AbstractLogEventBuilder) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).logSourceName, ((AbstractLogEventBuilder) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).uploadAccountName));
                // A missing map entry gives the shared empty immutable set instead of null.
                if (accountScopedKeys != null) {
                    return accountScopedKeys;
                }
                return RegularImmutableSet.EMPTY;
            case 14:
                DefaultExperimentTokenDecorator.get$ar$ds$8302eb76_0();
                // Keyed by log source name only, unlike the account-scoped lookup in case 13.
                Set deviceScopedKeys = (Set) ExperimentTokenDecoratorImpl.deviceScopedLogSourceKeyMap.get(((AbstractLogEventBuilder) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).logSourceName);
                if (deviceScopedKeys != null) {
                    return deviceScopedKeys;
                }
                return RegularImmutableSet.EMPTY;
            case 15:
                // Commits the FlagStore to a snapshot and returns whatever commitToSnapshot
                // produces.
                return ((FlagStore) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0).commitToSnapshot();
            // Handles every selector not listed above, including negative ones.
            default:
                GmsRpc gmsRpc = (GmsRpc) PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0;
                ListeningScheduledExecutorService listeningScheduledExecutorService = (ListeningScheduledExecutorService) ((Supplier) gmsRpc.GmsRpc$ar$heartbeatInfo).get();
                // Called only for its null check: a null executor from the supplier throws
                // NullPointerException here, before any call is built.
                listeningScheduledExecutorService.getClass();
                EuiccActionLog euiccActionLog = (EuiccActionLog) ((Supplier) gmsRpc.GmsRpc$ar$app).get();
                // Null check on the client, done before building the read.
                euiccActionLog.getClass();
                TaskApiCall$Builder builder = TaskApiCall.builder();
                builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda9(3);
                builder.features = new Feature[]{Features.GET_STORAGE_INFO_API};
                // Unlike case 10, lets missing features be resolved automatically.
                builder.setAutoResolveMissingFeatures$ar$ds();
                TaskApiCall call = builder.build();
                // Order matters. The read is turned into a future first, a
                // PhenotypeRuntimeException is then caught and mapped, and only after that does
                // the PhenotypeAccountStore lambda transform the result. All stages run on the
                // same executor, so the transform also sees values recovered by the catch.
                ListenableFuture listenableFuture = AbstractTransformFuture.create(AbstractCatchingFuture.create(GwtFluentFutureCatchingSpecialization.from$ar$class_merging(FastCollectionBasisVerifierDecider.toListenableFuture(((GoogleApi) euiccActionLog.EuiccActionLog$ar$euiccActions).doRead(call))), PhenotypeRuntimeException.class, EventSanitizer$$ExternalSyntheticLambda0.INSTANCE$ar$class_merging$9a2b2cf1_0, listeningScheduledExecutorService), new PhenotypeAccountStore$$ExternalSyntheticLambda5(gmsRpc, listeningScheduledExecutorService, 2), listeningScheduledExecutorService);
                // Attaches a StorageInfoHandler callback to the final future before returning it,
                // so it runs however that future completes.
                listenableFuture.addListener(new StorageInfoHandler$$ExternalSyntheticLambda9(listenableFuture, 0), listeningScheduledExecutorService);
                return listenableFuture;
        }
    }

    /**
     * Stores the selector and captured object with no checks; a null or mistyped object only fails
     * once get() casts or uses it.
     */
    public PrimesApiProviderBuilder$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switching_field = i;
        this.PrimesApiProviderBuilder$$ExternalSyntheticLambda0$ar$f$0 = obj;
    }
}
