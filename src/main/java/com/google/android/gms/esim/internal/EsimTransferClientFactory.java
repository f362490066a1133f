/*
 * Builds the API client when the framework asks for one. buildClient wraps the context, looper,
 * settings and both connection callbacks into a new EsimTransferClientImpl.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class EsimTransferClientFactory extends SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase {
    /**
     * apiOptions is never passed on, so the options given to the API have no effect on the client
     * built here.
     */
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new EsimTransferClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public EsimTransferClientFactory() {
        // The superclass receives 0; buildClient does not read anything set by this call.
        super(0);
    }
}
