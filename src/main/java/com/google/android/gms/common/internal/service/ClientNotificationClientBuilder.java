/*
 * Builds the connected client for the client notification API: buildClient returns a new
 * ClientNotificationLoggingClientImpl bound to the given context, looper, settings and connection
 * callbacks. InternalClientNotificationLoggingClient registers one instance of this builder with
 * its API and always passes Api$ApiOptions.NO_OPTIONS, which is what the cast below expects.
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

final class ClientNotificationClientBuilder extends SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
{
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object api$ApiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener)
    {
        // An options object of any other type throws ClassCastException here, and the options are
        // not passed on to the client.
        Api$ApiOptions$NoOptions api$ApiOptions$NoOptions = (Api$ApiOptions$NoOptions) api$ApiOptions;
        return new ClientNotificationLoggingClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public ClientNotificationClientBuilder()
    {
        super(0);
    }
}
