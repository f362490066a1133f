/*
 * Builds the connection client for the cloud messaging API. Given a context, looper, settings and
 * callbacks, buildClient returns a new CloudMessagingClientImpl on each call.
 * InternalCloudMessagingClient creates one instance of this factory when its class loads and uses
 * it as its client builder.
 */
package com.google.android.gms.cloudmessaging.internal;

import android.content.Context;
import android.os.Looper;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class CloudMessagingClientFactory extends RoomDatabaseKt__RoomDatabase_androidKt {
    public CloudMessagingClientFactory() {
        super(0);
    }

    @Override // androidx.room.RoomDatabaseKt__RoomDatabase_androidKt
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if the options passed in are not NoOptions.
        Api$ApiOptions$NoOptions options = (Api$ApiOptions$NoOptions) apiOptions;
        return new CloudMessagingClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
