/*
 * Factory that creates the connected provisioning client for the API descriptor, taking no API
 * options.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.content.Context;
import android.os.Looper;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ProvisioningClientBuilder extends RoomDatabaseKt__RoomDatabase_androidKt {
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be NoOptions, and any other type makes this cast throw.
        Api$ApiOptions$NoOptions options = (Api$ApiOptions$NoOptions) apiOptions;
        return new EsimProvisioningClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public ProvisioningClientBuilder() {
        // The 0 is passed unchanged to the superclass constructor.
        super(0);
    }
}
