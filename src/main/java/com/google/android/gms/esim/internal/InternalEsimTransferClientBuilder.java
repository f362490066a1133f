/*
 * Connection factory for the eSIM transfer API. GoogleApi calls buildClient when it needs a
 * connection, and every call made through InternalEsimTransferClient then receives the
 * EsimTransferClientImpl built here as its api argument.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class InternalEsimTransferClientBuilder extends FairNextFitIncreasingBatchingAlgorithm {
    public InternalEsimTransferClientBuilder() {
        super(null);
    }

    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // apiOptions is not forwarded, which matches the NO_OPTIONS the client passes.
        return new EsimTransferClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
