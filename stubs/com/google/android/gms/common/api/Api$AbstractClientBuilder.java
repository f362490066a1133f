// Stand-in for Play services' Api.AbstractClientBuilder: builds an API's client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

public abstract class Api$AbstractClientBuilder<T extends Api$Client, O> {
    public Api$AbstractClientBuilder() {}

    public Api$AbstractClientBuilder(int kind) {}

    /**
     * Throws at once here; in the library this overload forwards to another buildClient overload
     * instead.
     */
    public T buildClient(Context context, Looper looper, ClientSettings settings, O options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient not implemented");
    }
}
