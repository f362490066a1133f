/*
 * Handles the reply to a pending-transfer-credentials request. On transaction 1 it reads a Status.
 * If the held ListenerHolder has a key, it unregisters the event listener under that key through
 * the client. It then passes the status and completion source to setResultOrApiException. The
 * holder, completion source and client come from the creator and are fixed at construction.
 */
package com.google.android.gms.esim.internal;

import android.os.IInterface;
import android.os.Parcel;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;

public final class IRetrievePendingTransferCredentialsCallbacks$Stub extends BaseStub implements IInterface {
    final ListenerHolder listenerHolder;
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public IRetrievePendingTransferCredentialsCallbacks$Stub(InternalEsimTransferClient client, ListenerHolder listenerRegistrationHolder, NetworkFetcher taskCompletionSource) {
        super("com.google.android.gms.esim.internal.IRetrievePendingTransferCredentialsCallbacks");
        this.listenerHolder = listenerRegistrationHolder;
        this.completionSource = taskCompletionSource;
        this.client = client;
    }

    @Override
    // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        if (operationId != 1) {
            return false;
        }
        Status status = Codecs.createParcelable(data, Status.CREATOR);
        Codecs.enforceNoDataAvail(data);
        // The key is read when the reply arrives, not at construction. If it is null at that
        // moment, unregistering is skipped and only the task is settled.
        ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
        if (listenerKey != null) {
            this.client.doUnregisterEventListener$ar$ds(listenerKey, 30415);
        }
        // The task is settled after unregistering, so the listener is already gone by the time the
        // result is set.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$ar$class_merging(status, this.completionSource);
        return true;
    }
}
