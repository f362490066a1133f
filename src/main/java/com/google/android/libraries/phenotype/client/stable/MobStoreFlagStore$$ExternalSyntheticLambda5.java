/*
 * Runs one of several asynchronous steps, chosen by the integer passed to the constructor, against
 * one captured target object, and returns each step's outcome as a ListenableFuture. Each case
 * casts the target and the input to the types that case expects, so the target's type must match
 * the chosen case. The steps cover storing snapshots, handling a stale-snapshot commit failure,
 * reading, writing and restoring proto data store files, and adapting plain functions. Any
 * throwable raised inside a case is passed out through rethrow without being wrapped.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import android.net.Uri;
import android.util.Log;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;
import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;
import com.google.android.libraries.storage.protostore.ProtoDataMigration;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore;
import com.google.android.libraries.storage.protostore.XDataStore;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final /* synthetic */ class MobStoreFlagStore$$ExternalSyntheticLambda5 implements AsyncFunction {
    /**
     * Picks the case in apply; any value other than 0 through 11 falls to the default case.
     */
    private final /* synthetic */ int switchingField;
    /**
     * Target of the chosen case: a SnapshotHandler, FlagStore, StorageInfoHandler,
     * ProtoDataMigration, SingleProcProtoDataStore, Function, XDataStore or Throwable, depending
     * on switchingField.
     */
    public final /* synthetic */ Object MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;

    public /* synthetic */ MobStoreFlagStore$$ExternalSyntheticLambda5(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0 = target;
    }

    public final ListenableFuture apply(Object input) {
        try {
            switch (this.switchingField) {
                case 0:
                    SnapshotProto$Snapshot snapshot = (SnapshotProto$Snapshot) input;
                    return ((SnapshotHandler) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).updateStoredSnapshot(snapshot);
                case 1:
                    PhenotypeRuntimeException phenotypeRuntimeException = (PhenotypeRuntimeException) input;
                    // Only error code 29501 starts a flag update; every other code skips it. Both
                    // paths still return a failed future holding the same exception, so callers
                    // always see the failure.
                    if (phenotypeRuntimeException.errorCode == 29501) {
                        FlagStore flagStore = (FlagStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;
                        Log.w("MobStoreFlagStore", "Failed to commit due to stale snapshot for ".concat(String.valueOf(flagStore.configPackage)) + ", triggering flag update. Experiments may be delayed til next app start.");
                        flagStore.handleFlagUpdates();
                    }
                    return DataCollectionDefaultChange.immediateFailedFuture(phenotypeRuntimeException);
                case 2:
                    SnapshotProto$Snapshot updatedSnapshot = (SnapshotProto$Snapshot) input;
                    return ((SnapshotHandler) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).updateStoredSnapshot(updatedSnapshot);
                case 3:
                    Void ignored = (Void) input;
                    StorageInfoHandler storageInfoHandler = (StorageInfoHandler) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;
                    return (ListenableFuture) storageInfoHandler.memoizedStorageInfosUpdateFromGms.get();
                case 4:
                    // The input is only cast; migrate$ar$ds is called without it.
                    input = (MessageLite) input;
                    return ((ProtoDataMigration) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).migrate$ar$ds();
                case 5:
                    SingleProcProtoDataStore writeStore = (SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;
                    // The write runs synchronously on the calling thread, using the Uri taken from
                    // fileFuture, and the returned future is already complete.
                    writeStore.writeDataSync((Uri) DataCollectionDefaultChange.getDone(writeStore.fileFuture), input);
                    return ImmediateFuture.NULL;
                case 6:
                    Void unusedResult = (Void) input;
                    SingleProcProtoDataStore readStore = (SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;
                    return DataCollectionDefaultChange.immediateFuture(readStore.readDataSync((Uri) DataCollectionDefaultChange.getDone(readStore.fileFuture)));
                case 7:
                    Uri uri = (Uri) input;
                    // When a ".bak" file exists next to the given uri, it is renamed over the uri.
                    // When there is no such file, nothing changes and the step still succeeds.
                    Uri addSuffix = UploadLimiterProtoDataStoreFactory.addSuffix(uri, ".bak");
                    try {
                        // Guarantees the IOException handler below is reachable for the compiler.
                        if (false) {
                            throw (IOException) null;
                        }
                        if (((SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).storage$ar$class_merging.exists(addSuffix)) {
                            ((SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).storage$ar$class_merging.rename(addSuffix, uri);
                        }
                        return ImmediateFuture.NULL;
                    } catch (IOException e) {
                        return DataCollectionDefaultChange.immediateFailedFuture(e);
                    }
                case 8:
                    // Reads cachedData under the store's lock, so the read is ordered with any
                    // other code that updates it under the same lock.
                    synchronized (((SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).lock) {
                        return ((SingleProcProtoDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).cachedData;
                    }
                case 9:
                    // Wraps the synchronous Function's result in an already-completed future.
                    return DataCollectionDefaultChange.immediateFuture(((Function) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).apply(input));
                case 10:
                    SuwCarrierWebPortalActivity$EuiccPortal portal = (SuwCarrierWebPortalActivity$EuiccPortal) input;
                    // The portal input is not used; the result is whatever variantInit holds.
                    return ((XDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).variantInit.get();
                case 11:
                    return ((XDataStore) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0).variant$ar$class_merging.populateAndGetCachedData();
                default:
                    // The captured Throwable and the incoming IOException are passed to the
                    // helper, and then the captured cause is thrown, not the IOException.
                    IOException ioException = (IOException) input;
                    Throwable cause = (Throwable) this.MobStoreFlagStore$$ExternalSyntheticLambda5$ar$f$0;
                    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_6(cause, ioException);
                    throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables also pass through unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
