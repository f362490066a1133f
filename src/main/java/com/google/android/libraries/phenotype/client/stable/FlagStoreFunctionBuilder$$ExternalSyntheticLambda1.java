/*
 * Looks up the flag store for a context's configuration package in a shared per-package registry,
 * reusing the stored head entry or building and adding a new one. The package key comes from a
 * function held in the captured state, and the new store's settings come from that same state. The
 * store arrays are swapped in with a retry loop, so concurrent callers for one package agree on a
 * single array. The first time a store is added in the process, it sets up the update broadcast
 * receiver and its static callbacks.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.material.shape.EdgeTreatment;
import com.google.apps.tiktok.tracing.ThreadState;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.firebase.installations.local.PersistedInstallation;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

public final /* synthetic */ class FlagStoreFunctionBuilder$$ExternalSyntheticLambda1 implements FlagStoreFunction {
    /**
     * Supplies the package-name function, systrace flag and log source set read on each call.
     */
    public final /* synthetic */ ThreadState f$0$ar$class_merging$874ccf2c_0;

    public /* synthetic */ FlagStoreFunctionBuilder$$ExternalSyntheticLambda1(ThreadState threadState) {
        this.f$0$ar$class_merging$874ccf2c_0 = threadState;
    }

    @Override
    public final FlagStore getFlagStore$ar$ds(PhenotypeContext context) {
        ThreadState state = this.f$0$ar$class_merging$874ccf2c_0;
        PersistedInstallation registry = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
        Context appContext = context.context;
        // The config package is the registry key, so every context that maps to the same package
        // shares one store array.
        String configPackage =
                ((Function<Context, String>) state.ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging)
                        .apply(appContext);
        boolean enableSystrace = state.enableSystrace;
        Object logSourceNames = state.ThreadState$ar$trace;
        // Wrapping construction in a supplier lets the loop below build a store only on the paths
        // that need one.
        Supplier<FlagStore> supplier =
                EdgeTreatment.memoize(
                        () ->
                                new FlagStore(
                                        context,
                                        configPackage,
                                        enableSystrace,
                                        (Set<String>) logSourceNames));
        // Gets or creates the per-package reference holding the store array; because this is
        // computeIfAbsent on a ConcurrentMap, concurrent callers for one package get the same
        // reference.
        AtomicReference storesRef =
                (AtomicReference) ConcurrentMap$_EL.computeIfAbsent(
                        (ConcurrentMap) registry.PersistedInstallation$ar$firebaseApp,
                        configPackage,
                        new MetricDispatcher$$ExternalSyntheticLambda0(2));
        FlagStore[] current;
        FlagStore flagStore;
        FlagStore[] updated;
        // Reuses the existing device store, otherwise prepends a new one and swaps it in atomically.
        do {
            // The snapshot taken here is what the swap below compares against, so a change by
            // another thread forces another pass.
            current = (FlagStore[]) storesRef.get();
            if (current != null) {
                int length = current.length;
                if (length != 0) {
                    flagStore = current[0];
                    // A head store with a non-empty account is not reused; a new store is put in
                    // front. For example, a current array of length 2 becomes length 3 with the
                    // new store at index 0 and the old ones at 1 and 2.
                    if (!flagStore.account.equals("")) {
                        flagStore = supplier.get();
                        updated = new FlagStore[length + 1];
                        updated[0] = flagStore;
                        System.arraycopy(current, 0, updated, 1, length);
                        continue;
                    }
                    // Null means the head store is reused, which ends the loop without a swap and
                    // skips the receiver setup below.
                    updated = null;
                    continue;
                }
            }
            // A missing or empty array starts over as a one-element array.
            flagStore = supplier.get();
            updated = new FlagStore[] {flagStore};
        } while (updated != null
                && !_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_23(storesRef, current, updated));
        // Reached only when this call added a store to the registry.
        if (updated != null) {
            SuwCarrierWebPortalActivity$EuiccPortal updateCallback =
                    new SuwCarrierWebPortalActivity$EuiccPortal(registry, null);
            SuwCarrierWebPortalActivity$EuiccPortal isReadFunction =
                    new SuwCarrierWebPortalActivity$EuiccPortal(registry, null);
            // Checking the field again inside the class lock means only one thread registers the
            // receiver and sets the callbacks.
            if (PhenotypeUpdateBroadcastReceiver.registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging
                    == null) {
                synchronized (PhenotypeUpdateBroadcastReceiver.class) {
                    if (PhenotypeUpdateBroadcastReceiver.registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging
                            == null) {
                        // The update broadcast is sent by another app, so the receiver is exported.
                        if (!Objects.equals(appContext.getPackageName(), "com.google.android.gms")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                appContext.registerReceiver(
                                        new PhenotypeUpdateBroadcastReceiver(),
                                        new IntentFilter("com.google.android.gms.phenotype.UPDATE"),
                                        2);
                            } else {
                                appContext.registerReceiver(
                                        new PhenotypeUpdateBroadcastReceiver(),
                                        new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
                            }
                        }
                        // Once this field is non-null, later calls skip the whole block.
                        PhenotypeUpdateBroadcastReceiver.registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging =
                                updateCallback;
                        PhenotypeUpdateBroadcastReceiver.registeredIsReadFunction$ar$class_merging$ar$class_merging =
                                isReadFunction;
                    }
                }
            }
        }
        boolean stickyAccountSupport = flagStore.stickyAccountSupport;
        EdgeTreatment.checkArgument(
                true,
                "Package %s cannot be registered both with and without stickyAccountSupport",
                configPackage);
        // Returns either the reused head store or the store this call added.
        return flagStore;
    }
}
