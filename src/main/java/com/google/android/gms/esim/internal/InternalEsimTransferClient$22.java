/*
 * Bridges the status callback stub to a completion object: onResult sends the received Status,
 * paired with a null result, through a shared helper method.
 */
package com.google.android.gms.esim.internal;

import _COROUTINE._BOUNDARY;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;

final class InternalEsimTransferClient$22 extends IStatusCallback$Stub {
    /**
     * Assigned once in the constructor and read on every onResult call, so each callback reaches
     * the same object.
     */
    final NetworkFetcher completionSource;

    public InternalEsimTransferClient$22(NetworkFetcher completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status status) {
        _BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, this.completionSource);
    }
}
