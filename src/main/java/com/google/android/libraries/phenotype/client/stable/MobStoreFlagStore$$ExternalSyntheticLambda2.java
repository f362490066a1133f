/*
 * Adapts one captured object into a future-returning step for Guava transform chains, and the int
 * kind chosen at construction selects which of fourteen behaviors apply runs. The cases cover
 * flag-store error recovery, snapshot persistence, a delayed follow-up on a scheduled executor,
 * and read, write, backup-restore and cache steps for a single-process proto data store. Each
 * instance holds exactly one captured object, which apply casts to the type its case expects, and
 * the input is whatever the preceding future produced. Cases 3 and 4 work together: case 3 builds
 * a new instance with kind 4 to continue its own chain.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;
import com.google.android.libraries.performance.primes.transmitter.impl.EventSanitizer$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;
import com.google.android.libraries.storage.protostore.ProtoDataMigration;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore;
import com.google.android.libraries.storage.protostore.XDataStore;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.GwtFluentFutureCatchingSpecialization;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.iid.GmsRpc;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class MobStoreFlagStore$$ExternalSyntheticLambda2 implements AsyncFunction {
    /**
     * Selects the branch in apply; values 0 to 12 have their own case, and any other value falls
     * to the default, which treats the input as an IOException.
     */
    private final int kind;
    /**
     * The single captured object; its runtime type must match what the case for kind casts it to,
     * or apply fails with ClassCastException.
     */
    public final Object MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;

    @Override
    public final ListenableFuture apply(Object input) {
        // Every case runs inside this try, so checked exceptions, including those from getDone or
        // readDataSync, leave apply through rethrow without being declared.
        try {
            switch (kind) {
                case 0:
                    PhenotypeRuntimeException exception = (PhenotypeRuntimeException) input;
                    // Only error code 29501, whose log text describes a stale snapshot commit,
                    // triggers a flag update; other codes go straight to the failed future.
                    if (exception.errorCode == 29501) {
                        FlagStore flagStore = (FlagStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;
                        Log.w("MobStoreFlagStore", "Failed to commit due to stale snapshot for " + flagStore.configPackage + ", triggering flag update. Experiments may be delayed til next app start.");
                        flagStore.handleFlagUpdates();
                    }
                    // Every path returns the same exception as a failed future, so the recovery
                    // above is only a side effect and downstream callbacks still see the failure.
                    return DataCollectionDefaultChange.immediateFailedFuture(exception);
                case 1:
                    // Cases 1 and 2 behave identically: the snapshot produced upstream goes to the
                    // captured SnapshotHandler, and its update future becomes this step's result.
                    SnapshotProto$Snapshot snapshot = (SnapshotProto$Snapshot) input;
                    return ((SnapshotHandler) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).updateStoredSnapshot(snapshot);
                case 2:
                    SnapshotProto$Snapshot snapshot2 = (SnapshotProto$Snapshot) input;
                    return ((SnapshotHandler) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).updateStoredSnapshot(snapshot2);
                case 3:
                    Boolean bool = (Boolean) input;
                    // Boolean.TRUE.equals also returns false for a null input, so both false and
                    // null end the chain with a completed null future.
                    if (Boolean.TRUE.equals(bool)) {
                        GmsRpc gmsRpc = (GmsRpc) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;
                        // The executor comes from a supplier held in gmsRpc and is reused for the
                        // schedule and both transforms, so all follow-up work runs on it.
                        ListeningScheduledExecutorService service = (ListeningScheduledExecutorService) ((Supplier) gmsRpc.GmsRpc$ar$heartbeatInfo).get();
                        // After a 10 second delay, continue with kind 4 on the same executor.
                        return AbstractTransformFuture.create(
                                AbstractTransformFuture.createAsync(
                                        GwtFluentFutureCatchingSpecialization.from$ar$class_merging(service.schedule(PhenotypeUpdateBackgroundBroadcastReceiver$$ExternalSyntheticLambda0.INSTANCE$ar$class_merging$5e2f81e_0, 10000L, TimeUnit.MILLISECONDS)),
                                        new MobStoreFlagStore$$ExternalSyntheticLambda2(gmsRpc, 4), service),
                                EventSanitizer$$ExternalSyntheticLambda0.INSTANCE$ar$class_merging$b9d6c622_0,
                                service);
                    }
                    return ImmediateFuture.NULL;
                case 4:
                    // Ignores the input and returns the future obtained from the supplier in the
                    // captured GmsRpc.
                    return (ListenableFuture) ((Supplier) ((GmsRpc) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).GmsRpc$ar$userAgentPublisher).get();
                case 5:
                    return ((ProtoDataMigration) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).migrate$ar$ds();
                case 6:
                    SingleProcProtoDataStore singleProcProtoDataStore = (SingleProcProtoDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;
                    // Writes the incoming value to the Uri taken from fileFuture and completes
                    // with null; write failures propagate through rethrow rather than as a failed
                    // future.
                    singleProcProtoDataStore.writeDataSync((Uri) DataCollectionDefaultChange.getDone(singleProcProtoDataStore.fileFuture), input);
                    return ImmediateFuture.NULL;
                case 7:
                    Uri uri = (Uri) input;
                    // Restores a backup: if the ".bak" sibling of the incoming Uri exists, it is
                    // renamed back over the Uri; a missing backup is not an error.
                    Uri addSuffix = UploadLimiterProtoDataStoreFactory.addSuffix(uri, ".bak");
                    try {
                        if (((SingleProcProtoDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).storage$ar$class_merging.exists(addSuffix)) {
                            ((SingleProcProtoDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).storage$ar$class_merging.rename(addSuffix, uri);
                        }
                        return ImmediateFuture.NULL;
                    } catch (IOException e) {
                        // Failures from the existence check or the rename become a failed future
                        // here instead of being thrown.
                        return DataCollectionDefaultChange.immediateFailedFuture(e);
                    }
                case 8:
                    SingleProcProtoDataStore singleProcProtoDataStore2 = (SingleProcProtoDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;
                    // Reads synchronously and wraps the data in an already completed future.
                    return DataCollectionDefaultChange.immediateFuture(singleProcProtoDataStore2.readDataSync((Uri) DataCollectionDefaultChange.getDone(singleProcProtoDataStore2.fileFuture)));
                case 9:
                    SingleProcProtoDataStore singleProcProtoDataStore3 = (SingleProcProtoDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0;
                    // Holding the store's lock makes the returned cachedData consistent with any
                    // writer that updates it under the same lock.
                    synchronized (singleProcProtoDataStore3.lock) {
                        return singleProcProtoDataStore3.cachedData;
                    }
                case 10:
                    return ((XDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).variant$ar$class_merging.populateAndGetCachedData();
                case 11:
                    return ((XDataStore) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).variantInit.get();
                case 12:
                    // Runs a plain Function synchronously and wraps its result; an exception from
                    // apply is thrown rather than turned into a failed future.
                    return DataCollectionDefaultChange.immediateFuture(((Function) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0).apply(input));
                default:
                    IOException iOException = (IOException) input;
                    // Attaches the incoming IOException to the captured throwable through the same
                    // helper the download path uses for close failures, then throws the captured
                    // one, so this step always fails.
                    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_6((Throwable) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0, iOException);
                    throw ((Throwable) MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * kind and the captured object must be paired so that the cast in the selected case holds.
     */
    public MobStoreFlagStore$$ExternalSyntheticLambda2(Object obj, int i) {
        this.kind = i;
        this.MobStoreFlagStore$$ExternalSyntheticLambda2$ar$f$0$ar$class_merging$8394e_0 = obj;
    }

    /**
     * Throws any Throwable unchanged while callers still write throw rethrow(...); T is inferred
     * as RuntimeException, so no throws clause is required and the cast is unchecked at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
