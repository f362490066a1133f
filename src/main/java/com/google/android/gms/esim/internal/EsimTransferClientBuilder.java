/*
 * Supplies the factory the Google API framework calls to create the eSIM transfer client.
 * buildClient receives the context, looper, client settings, an options object and the two
 * connection listeners, and it hands all of them except the options object to a new
 * EsimTransferClientImpl.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat$Api18Impl;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/*
 * Provides an implementation of `Api.ClientBuilder` that can create a
 * `EsimTransferClientImpl`.
 */
final class EsimTransferClientBuilder extends SwitchCompat$Api18Impl {

    @Override
    public final Api$Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object o,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        // The options argument o is not forwarded, so this client is built the same way whatever
        // options come with the API. The settings are passed third, ahead of the two listeners.
        return new EsimTransferClientImpl(
                context,
                looper,
                settings,
                connectionCallbacks,
                connectionFailedListener);
    }
}
