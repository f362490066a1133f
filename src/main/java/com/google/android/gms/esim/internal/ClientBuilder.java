/*
 * Builds the eSIM transfer client: buildClient ignores the API options and returns a new
 * EsimTransferClientImpl bound to the given context, looper, settings and connection callbacks.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder extends FairNextFitIncreasingBatchingAlgorithm {
    public ClientBuilder() {
        // Passes null to the superclass, and the class keeps no state of its own.
        super(null);
    }

    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new EsimTransferClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
