/*
 * Handles the service's reply to ending a transfer session. For transaction 1 it reads a Status,
 * unregisters the client's dummy listener, and then passes the status and the held completion
 * source to setResultOrApiException. The client and completion source are fixed when the stub is
 * built.
 */
package com.google.android.gms.esim.internal;

import android.os.IInterface;
import android.os.Parcel;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;

public final class IEndTransferSessionCallbacks$Stub extends BaseStub implements IInterface {
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public IEndTransferSessionCallbacks$Stub(InternalEsimTransferClient client, NetworkFetcher taskCompletionSource) {
        super("com.google.android.gms.esim.internal.IEndTransferSessionCallbacks");
        this.completionSource = taskCompletionSource;
        this.client = client;
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        // Any other transaction code returns false, which reports it as not handled.
        if (operationId != 1) {
            return false;
        }
        final Status status = Codecs.createParcelable(data, Status.CREATOR);
        // The leftover-data check runs after the Status is read and before the client or task is
        // touched.
        Codecs.enforceNoDataAvail(data);
        // The listener is removed first and the task is settled after it, in that order.
        this.client.unregisterDummyListener();
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$ar$class_merging(status, this.completionSource);
        return true;
    }
}
