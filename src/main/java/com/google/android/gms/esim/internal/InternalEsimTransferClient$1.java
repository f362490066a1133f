/*
 * Builds the eSIM transfer client: buildClient creates an EsimTransferClientImpl from the context,
 * looper, client settings and connection callbacks. The options argument is not used.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Looper;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class InternalEsimTransferClient$1 extends RoomDatabaseKt__RoomDatabase_androidKt {
    @Override // androidx.room.RoomDatabaseKt__RoomDatabase_androidKt
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new EsimTransferClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    /**
     * Passes 0 to the superclass constructor as is.
     */
    public InternalEsimTransferClient$1() {
        super(0);
    }
}
