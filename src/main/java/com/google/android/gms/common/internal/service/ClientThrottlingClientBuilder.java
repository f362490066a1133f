/*
 * Builds the connected client for client throttling telemetry: buildClient returns a new
 * ClientThrottlingLoggingClientImpl bound to the given context, looper, settings and connection
 * callbacks, passing no options to it. LoggingRemoteCall case 2 casts its local client to the type
 * built here, so calls with that index must run on a client made by this builder.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientThrottlingClientBuilder extends SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
{
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object api$ApiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener)
    {
        // An options object that is not NoOptions throws ClassCastException here, before any
        // client is built.
        Api$ApiOptions$NoOptions api$ApiOptions$NoOptions = (Api$ApiOptions$NoOptions) api$ApiOptions;
        return new ClientThrottlingLoggingClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public ClientThrottlingClientBuilder()
    {
        super(0);
    }
}
