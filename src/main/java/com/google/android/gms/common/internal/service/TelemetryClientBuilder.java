/*
 * Builds the connected telemetry client: buildClient casts the options to TelemetryLoggingOptions
 * and passes them, with the context, looper, settings and callbacks, to a new
 * TelemetryLoggingClientImpl. InternalTelemetryLoggingClient registers this builder under
 * "ClientTelemetry.API" and supplies those options in its constructor, so unlike the other two
 * builders here, this one hands its options to the client.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class TelemetryClientBuilder extends SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
{
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object api$ApiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener)
    {
        // Options of any other type throw ClassCastException here, and no client is created.
        TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions) api$ApiOptions;
        return new TelemetryLoggingClientImpl(context, looper, clientSettings, telemetryLoggingOptions, connectionCallbacks, onConnectionFailedListener);
    }

    public TelemetryClientBuilder()
    {
        super(0);
    }
}
